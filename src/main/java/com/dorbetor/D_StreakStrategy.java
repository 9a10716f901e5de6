/*
 * Keeps a running tally of finished winning and losing streaks and shows it on the shared table as
 * two rows of ten counters, for lengths one through nine and ten or more. GetInstance builds one
 * instance lazily, and its constructor lays out the labels and read-only boxes and hands them to
 * the D_Table pane. Every field is static, so that instance and the class share one set of
 * counters and components. Callers feed each game outcome through AddResult, which lengthens the
 * running streak and, only when the result type flips, files the finished length into its bucket
 * through updateWinStreakDisplay or updateLossStreakDisplay. Reset clears the buckets and the
 * running streak, and a text field acts as a help button through the MouseListener methods.
 */
package com.dorbetor;

import com.melrovo.D_Table;
import com.cytetor.StreakStratHelp;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
* Represents the Streak Statistics display
*/
public class D_StreakStrategy implements MouseListener {
    /**
     * Result and state codes shared by AddResult's argument and currStreakType; UNKNWN marks that
     * no result has been seen since start or the last Reset.
     */
    public static final int UNKNWN = -1;
    public static final int LOSS = 0;
    public static final int WIN = 1;

    /**
     * Created on the first GetInstance call and returned unchanged on every later one.
     */
    private static D_StreakStrategy instance;
    /**
     * Fetched when this class initializes, so the table object is at hand before the constructor
     * adds any component to it.
     */
    private static final D_Table table = D_Table.GetInstance();

    private static final JLabel streakBckgrnd = new JLabel();
    private static final JLabel streakTitleLabel = new JLabel();
    private static final JLabel winTitleLabel = new JLabel();
    private static final JLabel lossTitleLabel = new JLabel();
    private static final JLabel winNumberLabel  = new JLabel();

    /**
     * Win boxes 1 to 9 show how many finished win streaks had exactly that length; box 10 counts
     * every finished streak of ten or more.
     */
    private static final JTextField winStreakBox_1  = new JTextField();
    private static final JTextField winStreakBox_2  = new JTextField();
    private static final JTextField winStreakBox_3  = new JTextField();
    private static final JTextField winStreakBox_4  = new JTextField();
    private static final JTextField winStreakBox_5  = new JTextField();
    private static final JTextField winStreakBox_6  = new JTextField();
    private static final JTextField winStreakBox_7  = new JTextField();
    private static final JTextField winStreakBox_8  = new JTextField();
    private static final JTextField winStreakBox_9  = new JTextField();
    private static final JTextField winStreakBox_10 = new JTextField();

    private static final JLabel lossNumberLabel  = new JLabel();

    /**
     * Loss boxes follow the same bucket rule as the win boxes, one per finished loss streak
     * length, with the tenth pooling lengths of ten or more.
     */
    private static final JTextField lossStreakBox_1  = new JTextField();
    private static final JTextField lossStreakBox_2  = new JTextField();
    private static final JTextField lossStreakBox_3  = new JTextField();
    private static final JTextField lossStreakBox_4  = new JTextField();
    private static final JTextField lossStreakBox_5  = new JTextField();
    private static final JTextField lossStreakBox_6  = new JTextField();
    private static final JTextField lossStreakBox_7  = new JTextField();
    private static final JTextField lossStreakBox_8  = new JTextField();
    private static final JTextField lossStreakBox_9  = new JTextField();
    private static final JTextField lossStreakBox_10 = new JTextField();

    /**
     * A text field that serves as the help button; clicks reach it through this class's
     * MouseListener methods rather than an action listener.
     */
    private static final JTextField helpField = new JTextField();

    /**
     * Counts of finished win streaks per length bucket; each only rises by one in
     * updateWinStreakDisplay and drops back to zero in Reset.
     */
    private static int winStreak_1  = 0;
    private static int winStreak_2  = 0;
    private static int winStreak_3  = 0;
    private static int winStreak_4  = 0;
    private static int winStreak_5  = 0;
    private static int winStreak_6  = 0;
    private static int winStreak_7  = 0;
    private static int winStreak_8  = 0;
    private static int winStreak_9  = 0;
    private static int winStreak_10 = 0;

    /**
     * Loss counterparts of the win counts, raised in updateLossStreakDisplay and zeroed in Reset.
     */
    private static int lossStreak_1  = 0;
    private static int lossStreak_2  = 0;
    private static int lossStreak_3  = 0;
    private static int lossStreak_4  = 0;
    private static int lossStreak_5  = 0;
    private static int lossStreak_6  = 0;
    private static int lossStreak_7  = 0;
    private static int lossStreak_8  = 0;
    private static int lossStreak_9  = 0;
    private static int lossStreak_10 = 0;

    /**
     * State of the running streak. While it is WIN, currLossStreak is zero, and while it is LOSS,
     * currWinStreak is zero, because each switch in AddResult zeroes the other counter; in UNKNWN
     * both are zero.
     */
    private static int currStreakType = UNKNWN;
    /**
     * Length of the running win streak, which is not counted in any box until a loss ends it.
     */
    private static int currWinStreak = 0;
    private static int currLossStreak = 0;

    /**
     * Integer formatter with US grouping, so a bucket count of 1234 shows as "1,234" in its box.
     */
    private static NumberFormat local_num = NumberFormat.getIntegerInstance(Locale.US);



    /**
    * Constructor - creates initiol display layout
    */
    protected D_StreakStrategy() {
        // Every component below is placed relative to this origin, so changing it moves the whole
        // panel together.
        int baseX = 150;
        int baseY = 80;

        //create background space
        ImageIcon icon = new ImageIcon("com/icons/streak_strategy_background.gif");
        streakBckgrnd.setIcon(icon);
        // Spans x 120 to 820 and y 80 to 190, the area that the titles, both box rows and the help
        // field at x 780 fall within.
        streakBckgrnd.setBounds(baseX - 30, baseY, 700, 110);
        // The background goes on the palette layer while the labels and boxes use
        // D_Table.PL_STREAKSTRGY_LR and the help field the modal layer, so the relative order of
        // these layers decides what is painted over what.
        table.AddObjectToPane(3, streakBckgrnd, JLayeredPane.PALETTE_LAYER);

        //Win streak history
        streakTitleLabel.setText("Streak Statistics");
        streakTitleLabel.setBounds(baseX, baseY, 600, 25);
        streakTitleLabel.setFont(new Font(null, Font.BOLD | Font.ITALIC, 16));

        winTitleLabel.setText("Wins");
        // The win title sits left of the boxes at x 130, y 115, level with the box row below its
        // headings.
        winTitleLabel.setBounds(baseX - 20, baseY + 35, 110, 25);
        winTitleLabel.setFont(new Font(null, Font.BOLD | Font.ITALIC, 14));

        // Column headings are spaced with literal blanks, so they must be re-spaced by hand if the
        // 60 pixel box step or this label's x changes.
        winNumberLabel.setText(" 1                 2                 3                  4                 5                 6                  7                 8                 9               10+");
        winNumberLabel.setBounds(baseX + 65, baseY + 20, 600, 25);
        winNumberLabel.setFont(new Font(null, Font.BOLD, 12));

        // Boxes step 60 pixels to the right: box n starts at baseX + 40 + 60 * (n - 1), so box 1
        // is at x 190 and box 10 at x 730, all at y 120.
        winStreakBox_1.setBounds(baseX + 40, baseY + 40, 60, 20);
        // Shows the current bucket count, which is zero on first construction since every counter
        // starts at zero.
        winStreakBox_1.setText(local_num.format(winStreak_1));
        winStreakBox_1.setBackground(Color.lightGray);
        // Without focus the box cannot take keystrokes, so its text only changes through the
        // setText calls in this class.
        winStreakBox_1.setFocusable(false);
        winStreakBox_1.setVisible(true);
        winStreakBox_1.setHorizontalAlignment(SwingConstants.CENTER);

        winStreakBox_2.setBounds(baseX + 100, baseY + 40, 60, 20);
        winStreakBox_2.setText(local_num.format(winStreak_2));
        winStreakBox_2.setBackground(Color.lightGray);
        winStreakBox_2.setFocusable(false);
        winStreakBox_2.setVisible(true);
        winStreakBox_2.setHorizontalAlignment(SwingConstants.CENTER);

        winStreakBox_3.setBounds(baseX + 160, baseY + 40, 60, 20);
        winStreakBox_3.setText(local_num.format(winStreak_3));
        winStreakBox_3.setBackground(Color.lightGray);
        winStreakBox_3.setFocusable(false);
        winStreakBox_3.setVisible(true);
        winStreakBox_3.setHorizontalAlignment(SwingConstants.CENTER);

        winStreakBox_4.setBounds(baseX + 220, baseY + 40, 60, 20);
        winStreakBox_4.setText(local_num.format(winStreak_4));
        winStreakBox_4.setBackground(Color.lightGray);
        winStreakBox_4.setFocusable(false);
        winStreakBox_4.setVisible(true);
        winStreakBox_4.setHorizontalAlignment(SwingConstants.CENTER);

        winStreakBox_5.setBounds(baseX + 280, baseY + 40, 60, 20);
        winStreakBox_5.setText(local_num.format(winStreak_5));
        winStreakBox_5.setBackground(Color.lightGray);
        winStreakBox_5.setFocusable(false);
        winStreakBox_5.setVisible(true);
        winStreakBox_5.setHorizontalAlignment(SwingConstants.CENTER);

        winStreakBox_6.setBounds(baseX + 340, baseY + 40, 60, 20);
        winStreakBox_6.setText(local_num.format(winStreak_6));
        winStreakBox_6.setBackground(Color.lightGray);
        winStreakBox_6.setFocusable(false);
        winStreakBox_6.setVisible(true);
        winStreakBox_6.setHorizontalAlignment(SwingConstants.CENTER);

        winStreakBox_7.setBounds(baseX + 400, baseY + 40, 60, 20);
        winStreakBox_7.setText(local_num.format(winStreak_7));
        winStreakBox_7.setBackground(Color.lightGray);
        winStreakBox_7.setFocusable(false);
        winStreakBox_7.setVisible(true);
        winStreakBox_7.setHorizontalAlignment(SwingConstants.CENTER);

        winStreakBox_8.setBounds(baseX + 460, baseY + 40, 60, 20);
        winStreakBox_8.setText(local_num.format(winStreak_8));
        winStreakBox_8.setBackground(Color.lightGray);
        winStreakBox_8.setFocusable(false);
        winStreakBox_8.setVisible(true);
        winStreakBox_8.setHorizontalAlignment(SwingConstants.CENTER);

        winStreakBox_9.setBounds(baseX + 520, baseY + 40, 60, 20);
        winStreakBox_9.setText(local_num.format(winStreak_9));
        winStreakBox_9.setBackground(Color.lightGray);
        winStreakBox_9.setFocusable(false);
        winStreakBox_9.setVisible(true);
        winStreakBox_9.setHorizontalAlignment(SwingConstants.CENTER);

        winStreakBox_10.setBounds(baseX + 580, baseY + 40, 60, 20);
        winStreakBox_10.setText(local_num.format(winStreak_10));
        winStreakBox_10.setBackground(Color.lightGray);
        winStreakBox_10.setFocusable(false);
        winStreakBox_10.setVisible(true);
        winStreakBox_10.setHorizontalAlignment(SwingConstants.CENTER);

        //loss streak history
        baseY = baseY + 60;

        // With baseY now 140, the loss title sits at y 155, its headings at y 140 and its boxes at
        // y 160, twenty pixels below the bottom of the win row.
        lossTitleLabel.setText("Losses");
        lossTitleLabel.setBounds(baseX - 20, baseY + 15, 110, 25);
        lossTitleLabel.setFont(new Font(null, Font.BOLD | Font.ITALIC, 14));

        lossNumberLabel.setText(" 1                 2                 3                  4                 5                 6                  7                 8                 9               10+");
        lossNumberLabel.setBounds(baseX + 65, baseY, 600, 25);
        lossNumberLabel.setFont(new Font(null, Font.BOLD, 12));

        // Same x positions as the win boxes, so each loss box sits straight under the win box of
        // the same length.
        lossStreakBox_1.setBounds(baseX + 40, baseY + 20, 60, 20);
        lossStreakBox_1.setText(local_num.format(lossStreak_1));
        lossStreakBox_1.setBackground(Color.lightGray);
        lossStreakBox_1.setFocusable(false);
        lossStreakBox_1.setVisible(true);
        lossStreakBox_1.setHorizontalAlignment(SwingConstants.CENTER);

        lossStreakBox_2.setBounds(baseX + 100, baseY + 20, 60, 20);
        lossStreakBox_2.setText(local_num.format(lossStreak_2));
        lossStreakBox_2.setBackground(Color.lightGray);
        lossStreakBox_2.setFocusable(false);
        lossStreakBox_2.setVisible(true);
        lossStreakBox_2.setHorizontalAlignment(SwingConstants.CENTER);

        lossStreakBox_3.setBounds(baseX + 160, baseY + 20, 60, 20);
        lossStreakBox_3.setText(local_num.format(lossStreak_3));
        lossStreakBox_3.setBackground(Color.lightGray);
        lossStreakBox_3.setFocusable(false);
        lossStreakBox_3.setVisible(true);
        lossStreakBox_3.setHorizontalAlignment(SwingConstants.CENTER);

        lossStreakBox_4.setBounds(baseX + 220, baseY + 20, 60, 20);
        lossStreakBox_4.setText(local_num.format(lossStreak_4));
        lossStreakBox_4.setBackground(Color.lightGray);
        lossStreakBox_4.setFocusable(false);
        lossStreakBox_4.setVisible(true);
        lossStreakBox_4.setHorizontalAlignment(SwingConstants.CENTER);

        lossStreakBox_5.setBounds(baseX + 280, baseY + 20, 60, 20);
        lossStreakBox_5.setText(local_num.format(lossStreak_5));
        lossStreakBox_5.setBackground(Color.lightGray);
        lossStreakBox_5.setFocusable(false);
        lossStreakBox_5.setVisible(true);
        lossStreakBox_5.setHorizontalAlignment(SwingConstants.CENTER);

        lossStreakBox_6.setBounds(baseX + 340, baseY + 20, 60, 20);
        lossStreakBox_6.setText(local_num.format(lossStreak_6));
        lossStreakBox_6.setBackground(Color.lightGray);
        lossStreakBox_6.setFocusable(false);
        lossStreakBox_6.setVisible(true);
        lossStreakBox_6.setHorizontalAlignment(SwingConstants.CENTER);

        lossStreakBox_7.setBounds(baseX + 400, baseY + 20, 60, 20);
        lossStreakBox_7.setText(local_num.format(lossStreak_7));
        lossStreakBox_7.setBackground(Color.lightGray);
        lossStreakBox_7.setFocusable(false);
        lossStreakBox_7.setVisible(true);
        lossStreakBox_7.setHorizontalAlignment(SwingConstants.CENTER);

        lossStreakBox_8.setBounds(baseX + 460, baseY + 20, 60, 20);
        lossStreakBox_8.setText(local_num.format(lossStreak_8));
        lossStreakBox_8.setBackground(Color.lightGray);
        lossStreakBox_8.setFocusable(false);
        lossStreakBox_8.setVisible(true);
        lossStreakBox_8.setHorizontalAlignment(SwingConstants.CENTER);

        lossStreakBox_9.setBounds(baseX + 520, baseY + 20, 60, 20);
        lossStreakBox_9.setText(local_num.format(lossStreak_9));
        lossStreakBox_9.setBackground(Color.lightGray);
        lossStreakBox_9.setFocusable(false);
        lossStreakBox_9.setVisible(true);
        lossStreakBox_9.setHorizontalAlignment(SwingConstants.CENTER);

        lossStreakBox_10.setBounds(baseX + 580, baseY + 20, 60, 20);
        lossStreakBox_10.setText(local_num.format(lossStreak_10));
        lossStreakBox_10.setBackground(Color.lightGray);
        lossStreakBox_10.setFocusable(false);
        lossStreakBox_10.setVisible(true);
        lossStreakBox_10.setHorizontalAlignment(SwingConstants.CENTER);

        // The panel appears on the table only through these calls; all components are configured
        // first and added afterwards.
        table.AddObjectToPane(3, streakTitleLabel, D_Table.PL_STREAKSTRGY_LR);

        table.AddObjectToPane(3, winTitleLabel, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, winNumberLabel, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, winStreakBox_1, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, winStreakBox_2, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, winStreakBox_3, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, winStreakBox_4, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, winStreakBox_5, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, winStreakBox_6, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, winStreakBox_7, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, winStreakBox_8, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, winStreakBox_9, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, winStreakBox_10, D_Table.PL_STREAKSTRGY_LR);

        table.AddObjectToPane(3, lossTitleLabel, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, lossNumberLabel, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, lossStreakBox_1, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, lossStreakBox_2, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, lossStreakBox_3, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, lossStreakBox_4, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, lossStreakBox_5, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, lossStreakBox_6, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, lossStreakBox_7, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, lossStreakBox_8, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, lossStreakBox_9, D_Table.PL_STREAKSTRGY_LR);
        table.AddObjectToPane(3, lossStreakBox_10, D_Table.PL_STREAKSTRGY_LR);

        //create help button
        helpField.setText("Help");
        helpField.setBackground(Color.lightGray);
        // Uses the shifted baseY, so the field lands at x 780, y 90, in the top right corner of
        // the background.
        helpField.setBounds(baseX + 630, baseY - 50, 30, 20);
        helpField.setFocusable(false);
        helpField.setVisible(true);
        helpField.setToolTipText("Click help for assistance.");
        // The constructor registers this new object as the listener, so clicks are handled by the
        // singleton that built the panel.
        helpField.addMouseListener(this);
        table.AddObjectToPane(3, helpField, JLayeredPane.MODAL_LAYER);
    }

    /**
    * Singleton access method
    * @return Singleton instance
    */
    public static synchronized D_StreakStrategy GetInstance() {
        // Synchronization keeps two callers from both running the constructor; a second run would
        // re-add the shared static components and register another listener on helpField, so one
        // click would open help twice.
        if(instance == null) {
            instance = new D_StreakStrategy();
        }
        return instance;
    }

    /**
    * Adds new result to streak stats
    * @param iResult Game result
    */
    public void AddResult(int iResult) {
        // Within a streak only the counter grows; the buckets change only when the result type
        // switches. Example: W, W, W, L keeps currWinStreak at 3 until the loss, then winStreak_3
        // rises by one and the loss streak starts at 1.
        if(currStreakType == WIN) {
            if(iResult == WIN) {
                // A repeated win only lengthens the run; nothing on screen changes here.
                currWinStreak += 1;
            }
            else if(iResult == LOSS) {
                // Must run before currWinStreak is zeroed, since the update reads that counter to
                // choose the bucket.
                updateWinStreakDisplay();
                currWinStreak = 0;
                currLossStreak = 1;
                currStreakType = LOSS;
            }
        }
        else if(currStreakType == LOSS) {
            if(iResult == WIN) {
                // Same ordering as the win case: the finished loss length is filed before
                // currLossStreak is cleared.
                updateLossStreakDisplay();
                currLossStreak = 0;
                currWinStreak = 1;
                currStreakType = WIN;
            }
            else if(iResult == LOSS) {
                // A repeated loss only lengthens the run; the loss boxes wait for the next win.
                currLossStreak += 1;
            }
        }
        else if(currStreakType == UNKNWN) {
            // The first result after start or Reset only opens a streak, since no earlier streak
            // exists to file. A result that is neither WIN nor LOSS, UNKNWN included, matches no
            // branch in any state and changes nothing.
            if(iResult == WIN) {
                currWinStreak += 1;
                currStreakType = WIN;
            }
            else if(iResult == LOSS) {
                currLossStreak += 1;
                currStreakType = LOSS;
            }
        }
    }

    /**
    * Gets current streak type
    * @return -1 for unknown, 0 for losses, 1 for wins
    */
    public int GetCurrStreakType() {
        // Returns UNKNWN until the first WIN or LOSS after start or Reset.
        return currStreakType;
    }

    /**
    * Gets win streak count
    * @return Win streak count
    */
    public int GetWinStreakCount() {
        // Gives only the running length; finished streaks live in the bucket counters. It is zero
        // while the current type is LOSS or UNKNWN.
        return currWinStreak;
    }

    /**
     * Gets loss streak count
     * @return Loss streak count
     */
    public int GetLossStreakCount() {
        // Zero while the current type is WIN or UNKNWN, for the same reason as the win count.
        return currLossStreak;
    }


    /**
     * Resets streak statistics
     */
    public void Reset() {
        //reset win labels
        winStreak_1  = 0;
        winStreak_2  = 0;
        winStreak_3  = 0;
        winStreak_4  = 0;
        winStreak_5  = 0;
        winStreak_6  = 0;
        winStreak_7  = 0;
        winStreak_8  = 0;
        winStreak_9  = 0;
        winStreak_10 = 0;

        // Each box is refreshed from its zeroed counter so the display matches the state again.
        winStreakBox_1.setText(local_num.format(winStreak_1));
        winStreakBox_2.setText(local_num.format(winStreak_2));
        winStreakBox_3.setText(local_num.format(winStreak_3));
        winStreakBox_4.setText(local_num.format(winStreak_4));
        winStreakBox_5.setText(local_num.format(winStreak_5));
        winStreakBox_6.setText(local_num.format(winStreak_6));
        winStreakBox_7.setText(local_num.format(winStreak_7));
        winStreakBox_8.setText(local_num.format(winStreak_8));
        winStreakBox_9.setText(local_num.format(winStreak_9));
        winStreakBox_10.setText(local_num.format(winStreak_10));

        //reset loss labels
        lossStreak_1  = 0;
        lossStreak_2  = 0;
        lossStreak_3  = 0;
        lossStreak_4  = 0;
        lossStreak_5  = 0;
        lossStreak_6  = 0;
        lossStreak_7  = 0;
        lossStreak_8  = 0;
        lossStreak_9  = 0;
        lossStreak_10 = 0;

        lossStreakBox_1.setText(local_num.format(lossStreak_1));
        lossStreakBox_2.setText(local_num.format(lossStreak_2));
        lossStreakBox_3.setText(local_num.format(lossStreak_3));
        lossStreakBox_4.setText(local_num.format(lossStreak_4));
        lossStreakBox_5.setText(local_num.format(lossStreak_5));
        lossStreakBox_6.setText(local_num.format(lossStreak_6));
        lossStreakBox_7.setText(local_num.format(lossStreak_7));
        lossStreakBox_8.setText(local_num.format(lossStreak_8));
        lossStreakBox_9.setText(local_num.format(lossStreak_9));
        lossStreakBox_10.setText(local_num.format(lossStreak_10));

        //reset streak data
        currStreakType = UNKNWN;
        // A streak still running is discarded here without being filed, and the next AddResult
        // opens a fresh one through the UNKNWN branch.
        currWinStreak = 0;
        currLossStreak = 0;
    }

    /**
    * Update win streak display
    */
    private void updateWinStreakDisplay() {
        // The three separate if chains test values that never overlap, so at most one bucket rises
        // per call, and zero or a negative length matches none. Example: twelve wins ended by a
        // loss fail every equality test and reach the last branch, raising winStreak_10.
        if(currWinStreak == 1) {
            winStreak_1 += 1;
            winStreakBox_1.setText(local_num.format(winStreak_1));
        }
        else if(currWinStreak == 2) {
            winStreak_2 += 1;
            winStreakBox_2.setText(local_num.format(winStreak_2));
        }
        else if(currWinStreak == 3) {
            winStreak_3 += 1;
            winStreakBox_3.setText(local_num.format(winStreak_3));
        }

        if(currWinStreak == 4) {
            winStreak_4 += 1;
            winStreakBox_4.setText(local_num.format(winStreak_4));
        }
        else if(currWinStreak == 5) {
            winStreak_5 += 1;
            winStreakBox_5.setText(local_num.format(winStreak_5));
        }
        else if(currWinStreak == 6) {
            winStreak_6 += 1;
            winStreakBox_6.setText(local_num.format(winStreak_6));
        }
        else if(currWinStreak == 7) {
            winStreak_7 += 1;
            winStreakBox_7.setText(local_num.format(winStreak_7));
        }

        if(currWinStreak == 8) {
            winStreak_8 += 1;
            winStreakBox_8.setText(local_num.format(winStreak_8));
        }
        else if(currWinStreak == 9) {
            winStreak_9 += 1;
            winStreakBox_9.setText(local_num.format(winStreak_9));
        }
        else if(currWinStreak >= 10) {
            // Every length from ten up shares this bucket, matching the "10+" heading above the
            // box.
            winStreak_10 += 1;
            winStreakBox_10.setText(local_num.format(winStreak_10));
        }
    }

    /**
    * Update loss streak display
    */
    private void updateLossStreakDisplay() {
        // Mirrors the win update with the loss counters: any length of one or more raises exactly
        // one bucket, and lengths of ten or more are pooled in the tenth.
        if(currLossStreak == 1) {
            lossStreak_1 += 1;
            lossStreakBox_1.setText(local_num.format(lossStreak_1));
        }
        else if(currLossStreak == 2) {
            lossStreak_2 += 1;
            lossStreakBox_2.setText(local_num.format(lossStreak_2));
        }
        else if(currLossStreak == 3) {
            lossStreak_3 += 1;
            lossStreakBox_3.setText(local_num.format(lossStreak_3));
        }

        if(currLossStreak == 4) {
            lossStreak_4 += 1;
            lossStreakBox_4.setText(local_num.format(lossStreak_4));
        }
        else if(currLossStreak == 5) {
            lossStreak_5 += 1;
            lossStreakBox_5.setText(local_num.format(lossStreak_5));
        }
        else if(currLossStreak == 6) {
            lossStreak_6 += 1;
            lossStreakBox_6.setText(local_num.format(lossStreak_6));
        }
        else if(currLossStreak == 7) {
            lossStreak_7 += 1;
            lossStreakBox_7.setText(local_num.format(lossStreak_7));
        }

        if(currLossStreak == 8) {
            lossStreak_8 += 1;
            lossStreakBox_8.setText(local_num.format(lossStreak_8));
        }
        else if(currLossStreak == 9) {
            lossStreak_9 += 1;
            lossStreakBox_9.setText(local_num.format(lossStreak_9));
        }
        else if(currLossStreak >= 10) {
            // A loss run of, say, 15 lands here together with runs of exactly 10.
            lossStreak_10 += 1;
            lossStreakBox_10.setText(local_num.format(lossStreak_10));
        }
    }

    /**
    * Display help window
    * @param event Click event
    */
    public void mouseClicked(MouseEvent event){
        // Each click builds a new StreakStratHelp and calls Configure on it; this listener keeps
        // no reference to earlier ones.
        new StreakStratHelp().Configure();
    }

    /**
    * No action when mouse enters help button
    * @param event Enter event
    */
    public void mouseEntered(MouseEvent event)  {}

    /**
    * No action when mouse exits help button
    * @param event Exit event
    */
    public void mouseExited(MouseEvent event)  {}

    /**
    * Set help button color when mouse pressed on it
    * @param event Press event
    */
    public void mousePressed(MouseEvent event){
    	// Blue while the mouse is held down gives the text field button-like feedback.
    	helpField.setBackground(Color.BLUE);
    }

    /**
    * Restore help button color when mouse released
    * @param event Release event
    */
    public void mouseReleased(MouseEvent event){
    	// Swing delivers the release to the component that received the press, so the gray returns
    	// even if the pointer has left the field.
    	helpField.setBackground(Color.lightGray);
    }
}
