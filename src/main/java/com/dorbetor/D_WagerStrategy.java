/*
 * A singleton Swing panel that holds a base wager and up to ten wagers each for consecutive wins
 * and for consecutive losses, and picks the next wager from the current streak. AddResult moves a
 * shared streak type and position, and GetNextWager reads that position, returns the matching
 * amount and highlights its box. Pressing Enter in a box or leaving it runs validateValue, which
 * stores the parsed number in the static value arrays and recolors the chain of filled boxes;
 * unparsable text is reverted and flashed red through UnacceptanceTask. The recursive toggle
 * decides whether a streak that runs past its last filled slot cycles back through the slots or
 * stays on the base wager until the streak changes.
 */
package com.dorbetor;

import com.melrovo.D_Table;
import com.cytetor.WagerStratHelp;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Timer;

import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class D_WagerStrategy implements ActionListener, FocusListener, MouseListener    
{  
    /**
     * Streak type codes: callers pass WIN or LOSS to AddResult, and UNKWN means no streak is
     * running, which is also the state after Reset.
     */
    public final static int
        UNKWN   = -1,
        LOSS    =  0,
        WIN     =  1;

    //Singleton
    private static D_WagerStrategy instance;

    //Display
    private static final D_Table table                        = D_Table.GetInstance();
    /**
     * All components and values are static, so every reference to the class shares one set of
     * boxes and one streak state.
     */
    private static final JLabel wagerBckgrnd                  = new JLabel();
    private static final JLabel wagerTitleLabel               = new JLabel();
    private static final JLabel baseTitleLabel                = new JLabel();
    private static final JLabel winTitleLabel                 = new JLabel();
    private static final JLabel lossTitleLabel                = new JLabel();
    private static final JFormattedTextField baseBox_1        = new JFormattedTextField();
    private static final JLabel winNumberLabel                = new JLabel();
    private static final JFormattedTextField winBox_1         = new JFormattedTextField();
    private static final JFormattedTextField winBox_2         = new JFormattedTextField();
    private static final JFormattedTextField winBox_3         = new JFormattedTextField();
    private static final JFormattedTextField winBox_4         = new JFormattedTextField();
    private static final JFormattedTextField winBox_5         = new JFormattedTextField();
    private static final JFormattedTextField winBox_6         = new JFormattedTextField();
    private static final JFormattedTextField winBox_7         = new JFormattedTextField();
    private static final JFormattedTextField winBox_8         = new JFormattedTextField();
    private static final JFormattedTextField winBox_9         = new JFormattedTextField();
    private static final JFormattedTextField winBox_10        = new JFormattedTextField();
    /**
     * Holds the same static win boxes in column order (index 0 is box 1), so loops and the streak
     * position can reach box k by index; it is filled in the constructor.
     */
    private final JFormattedTextField[] winArray = new JFormattedTextField[10];
    private static final JLabel lossNumberLabel               = new JLabel();
    private static final JFormattedTextField lossBox_1        = new JFormattedTextField();
    private static final JFormattedTextField lossBox_2        = new JFormattedTextField();
    private static final JFormattedTextField lossBox_3        = new JFormattedTextField();
    private static final JFormattedTextField lossBox_4        = new JFormattedTextField();
    private static final JFormattedTextField lossBox_5        = new JFormattedTextField();
    private static final JFormattedTextField lossBox_6        = new JFormattedTextField();
    private static final JFormattedTextField lossBox_7        = new JFormattedTextField();
    private static final JFormattedTextField lossBox_8        = new JFormattedTextField();
    private static final JFormattedTextField lossBox_9        = new JFormattedTextField();
    private static final JFormattedTextField lossBox_10       = new JFormattedTextField();
    /**
     * Loss-row counterpart of winArray, with the same index order, filled in the constructor.
     */
    private final JFormattedTextField[] lossArray = new JFormattedTextField[10];
    /**
     * The box currently drawn red, bold and italic; GetNextWager resets its look before choosing
     * another, so it must not be null once the constructor has run.
     */
    private static JFormattedTextField currSelected_Box       = null;
    /**
     * When selected, a streak that runs past its last filled slot cycles back through the slots;
     * when not selected, the wager stays on base.
     */
    private static JToggleButton recursiveButton              = new JToggleButton();
    private static final ImageIcon recursiveOnIcon            = new ImageIcon("com/icons/recursive_on.gif");
    private static final ImageIcon recursiveOffIcon           = new ImageIcon("com/icons/recursive_off.gif");
    /**
     * Set when a streak runs past its last filled slot while the toggle is off; while set, the
     * increment methods keep the position at 0, and AddResult clears it whenever the streak type
     * changes.
     */
    private static boolean recursive_conditon_occurred        = false;
    private static final JTextField helpField                 = new JTextField();

    //Values
    private static int baseWagerValue                        = 5;
    /**
     * Slot k is the wager after k+1 consecutive wins; a zero marks the end of the chain, so slots
     * after the first zero are never reached.
     */
    private static int[] winWagerValues                      = new int[10];
    private static int[] lossWagerValues                     = new int[10];
    /**
     * 0 selects the base wager, and 1 to 10 select slot position-1 of the win or loss array for
     * the current streak type.
     */
    private static int currStreakLocation                    = 0;
    /**
     * Decides which array GetNextWager reads; the position means nothing while this is UNKWN.
     */
    private static int currStreakType             = UNKWN;

    //Box groups
    private static final int BASEBOX = 0;
    /**
     * Group codes that tell lightConsecutiveBlocks which row or rows to recolor.
     */
    private static final int WINBOX  = 1;
    private static final int LOSSBOX = 2;

    //Formatter
    private NumberFormat local_num = NumberFormat.getIntegerInstance(Locale.US);

    /**
     * Builds, positions and registers every component once; GetInstance calls it on first use.
     * Every component is placed relative to the origin x and y so the whole panel can be moved by
     * changing those two values.
     */
    protected D_WagerStrategy() 
    {
        //Background
        int x = 150;
        // The title is drawn at this y; the win boxes sit 45 px below it, at 255.
        int y = 210;
        ImageIcon icon = new ImageIcon("com/icons/wager_strategy_background.gif");
        wagerBckgrnd.setIcon(icon);
        wagerBckgrnd.setBounds(x - 30, y, 720, 150);
        // The background is added to the pane before the labels and boxes on the same layer.
        table.AddObjectToPane(3, wagerBckgrnd, JLayeredPane.PALETTE_LAYER);        

        //Labels
        wagerTitleLabel.setText("Wager Strategy");
        wagerTitleLabel.setBounds(x,y, 600, 25);
        wagerTitleLabel.setFont(new Font(null, Font.BOLD | Font.ITALIC, 16));

        baseTitleLabel.setText("Base");
        baseTitleLabel.setBounds(x - 20, y + 65, 110, 25);
        baseTitleLabel.setFont(new Font(null, Font.BOLD | Font.ITALIC, 14));

        //Base Wager Box
        baseBox_1.setBounds(x + 30, y + 70, 60, 20);
        // The box starts with the stored base value of 5, so the first GetNextWager result matches
        // what is shown.
        baseBox_1.setText(local_num.format(baseWagerValue));
        // A nonzero base starts green, the same color lightConsecutiveBlocks gives it later.
        baseBox_1.setBackground(Color.GREEN);
        baseBox_1.setFocusable(true);
        baseBox_1.setVisible(true);
        baseBox_1.setHorizontalAlignment(JLabel.CENTER);
        baseBox_1.setValue(null);

        //Win Title Label
        winTitleLabel.setText("Wins");
        winTitleLabel.setBounds(x + 10, y + 25, 110, 25);
        winTitleLabel.setFont(new Font(null, Font.BOLD | Font.ITALIC, 14));

        //Win Number Labels
        winNumberLabel.setText(" 1                 2                 3                 4                  5                 6                 7                  8                 9               10");
        // The column numbers are spaced with blanks so that each one sits over its 60 px wide box.
        winNumberLabel.setBounds(x + 95, y + 25, 600, 25);
        winNumberLabel.setFont(new Font(null, Font.BOLD, 12));

        //Win Wager Boxes
        winBox_1.setBounds(x + 70, y + 45, 60, 20);
        // The win values start at zero, so all ten boxes start white, with no filled chain.
        winBox_1.setText(local_num.format(winWagerValues[0]));
        winBox_1.setBackground(Color.white);
        winBox_1.setFocusable(true);
        winBox_1.setVisible(true);
        winBox_1.setHorizontalAlignment(JLabel.CENTER);
        winBox_1.setValue(null);

        winBox_2.setBounds(x + 130, y + 45, 60, 20);
        winBox_2.setText(local_num.format(winWagerValues[1]));
        winBox_2.setBackground(Color.white);
        winBox_2.setFocusable(true);
        winBox_2.setVisible(true);
        winBox_2.setHorizontalAlignment(JLabel.CENTER);
        winBox_2.setValue(null);

        winBox_3.setBounds(x + 190, y + 45, 60, 20);
        winBox_3.setText(local_num.format(winWagerValues[2]));
        winBox_3.setBackground(Color.white);
        winBox_3.setFocusable(true);
        winBox_3.setVisible(true);
        winBox_3.setHorizontalAlignment(JLabel.CENTER);
        winBox_3.setValue(null);

        winBox_4.setBounds(x + 250, y + 45, 60, 20);
        winBox_4.setText(local_num.format(winWagerValues[3]));
        winBox_4.setBackground(Color.white);
        winBox_4.setFocusable(true);
        winBox_4.setVisible(true);
        winBox_4.setHorizontalAlignment(JLabel.CENTER);  
        winBox_4.setValue(null);

        winBox_5.setBounds(x + 310, y + 45, 60, 20);
        winBox_5.setText(local_num.format(winWagerValues[4]));
        winBox_5.setBackground(Color.white);
        winBox_5.setFocusable(true);
        winBox_5.setVisible(true);
        winBox_5.setHorizontalAlignment(JLabel.CENTER);
        winBox_5.setValue(null);
        
        winBox_6.setBounds(x + 370, y + 45, 60, 20);
        winBox_6.setText(local_num.format(winWagerValues[5]));
        winBox_6.setBackground(Color.white);
        winBox_6.setFocusable(true);
        winBox_6.setVisible(true);
        winBox_6.setHorizontalAlignment(JLabel.CENTER);        
        winBox_6.setValue(null);

        winBox_7.setBounds(x + 430, y + 45, 60, 20);
        winBox_7.setText(local_num.format(winWagerValues[6]));
        winBox_7.setBackground(Color.white);
        winBox_7.setFocusable(true);
        winBox_7.setVisible(true);
        winBox_7.setHorizontalAlignment(JLabel.CENTER);        
        winBox_7.setValue(null);

        winBox_8.setBounds(x + 490, y + 45, 60, 20);
        winBox_8.setText(local_num.format(winWagerValues[7]));
        winBox_8.setBackground(Color.white);
        winBox_8.setFocusable(true);
        winBox_8.setVisible(true);
        winBox_8.setHorizontalAlignment(JLabel.CENTER);        
        winBox_8.setValue(null);

        winBox_9.setBounds(x + 550, y + 45, 60, 20);
        winBox_9.setText(local_num.format(winWagerValues[8]));
        winBox_9.setBackground(Color.white);
        winBox_9.setFocusable(true);
        winBox_9.setVisible(true);
        winBox_9.setHorizontalAlignment(JLabel.CENTER);        
        winBox_9.setValue(null);

        winBox_10.setBounds(x + 610, y + 45, 60, 20);
        winBox_10.setText(local_num.format(winWagerValues[9]));
        winBox_10.setBackground(Color.white);
        winBox_10.setFocusable(true);
        winBox_10.setVisible(true);
        winBox_10.setHorizontalAlignment(JLabel.CENTER);        
        winBox_10.setValue(null);

        // The array order must match the value array order, because validateValue,
        // lightConsecutiveBlocks and GetNextWager all treat index k as the same slot.
        winArray[0] = winBox_1;
        winArray[1] = winBox_2;
        winArray[2] = winBox_3;
        winArray[3] = winBox_4;
        winArray[4] = winBox_5;
        winArray[5] = winBox_6;
        winArray[6] = winBox_7;
        winArray[7] = winBox_8;
        winArray[8] = winBox_9;
        winArray[9] = winBox_10;

        //Loss Title Label
        y += 50;
        lossTitleLabel.setText("Losses");
        lossTitleLabel.setBounds(x + 10, y + 60, 110, 25);
        lossTitleLabel.setFont(new Font(null, Font.BOLD | Font.ITALIC, 14));

        //Loss Number Labels
        lossNumberLabel.setText(" 1                 2                 3                 4                  5                 6                 7                  8                 9               10");
        lossNumberLabel.setBounds(x + 95, y + 60, 600, 25);
        lossNumberLabel.setFont(new Font(null, Font.BOLD, 12));

        //Loss Wager Boxes
        lossBox_1.setBounds(x + 70, y + 45, 60, 20);
        lossBox_1.setText(local_num.format(lossWagerValues[0]));
        lossBox_1.setBackground(Color.white);
        lossBox_1.setFocusable(true);
        lossBox_1.setVisible(true);
        lossBox_1.setHorizontalAlignment(JLabel.CENTER);
        lossBox_1.setValue(null);

        lossBox_2.setBounds(x + 130, y + 45, 60, 20);
        lossBox_2.setText(local_num.format(lossWagerValues[1]));
        lossBox_2.setBackground(Color.white);
        lossBox_2.setFocusable(true);
        lossBox_2.setVisible(true);
        lossBox_2.setHorizontalAlignment(JLabel.CENTER);
        lossBox_2.setValue(null);

        lossBox_3.setBounds(x + 190, y + 45, 60, 20);
        lossBox_3.setText(local_num.format(lossWagerValues[2]));
        lossBox_3.setBackground(Color.white);
        lossBox_3.setFocusable(true);
        lossBox_3.setVisible(true);
        lossBox_3.setHorizontalAlignment(JLabel.CENTER);
        lossBox_3.setValue(null);

        lossBox_4.setBounds(x + 250, y + 45, 60, 20);
        lossBox_4.setText(local_num.format(lossWagerValues[3]));
        lossBox_4.setBackground(Color.white);
        lossBox_4.setFocusable(true);
        lossBox_4.setVisible(true);
        lossBox_4.setHorizontalAlignment(JLabel.CENTER);  
        lossBox_4.setValue(null);

        lossBox_5.setBounds(x + 310, y + 45, 60, 20);
        lossBox_5.setText(local_num.format(lossWagerValues[4]));
        lossBox_5.setBackground(Color.white);
        lossBox_5.setFocusable(true);
        lossBox_5.setVisible(true);
        lossBox_5.setHorizontalAlignment(JLabel.CENTER);       
        lossBox_5.setValue(null);
        
        lossBox_6.setBounds(x + 370, y + 45, 60, 20);
        lossBox_6.setText(local_num.format(lossWagerValues[5]));
        lossBox_6.setBackground(Color.white);
        lossBox_6.setFocusable(true);
        lossBox_6.setVisible(true);
        lossBox_6.setHorizontalAlignment(JLabel.CENTER);        
        lossBox_6.setValue(null);

        lossBox_7.setBounds(x + 430, y + 45, 60, 20);
        lossBox_7.setText(local_num.format(lossWagerValues[6]));
        lossBox_7.setBackground(Color.white);
        lossBox_7.setFocusable(true);
        lossBox_7.setVisible(true);
        lossBox_7.setHorizontalAlignment(JLabel.CENTER);   
        lossBox_7.setValue(null);

        lossBox_8.setBounds(x + 490, y + 45, 60, 20);
        lossBox_8.setText(local_num.format(lossWagerValues[7]));
        lossBox_8.setBackground(Color.white);
        lossBox_8.setFocusable(true);
        lossBox_8.setVisible(true);
        lossBox_8.setHorizontalAlignment(JLabel.CENTER);      
        lossBox_8.setValue(null);

        lossBox_9.setBounds(x + 550, y + 45, 60, 20);
        lossBox_9.setText(local_num.format(lossWagerValues[8]));
        lossBox_9.setBackground(Color.white);
        lossBox_9.setFocusable(true);
        lossBox_9.setVisible(true);
        lossBox_9.setHorizontalAlignment(JLabel.CENTER);       
        lossBox_9.setValue(null);

        lossBox_10.setBounds(x + 610, y + 45, 60, 20);
        lossBox_10.setText(local_num.format(lossWagerValues[9]));
        lossBox_10.setBackground(Color.white);
        lossBox_10.setFocusable(true);
        lossBox_10.setVisible(true);
        lossBox_10.setHorizontalAlignment(JLabel.CENTER);        
        lossBox_10.setValue(null);

        // The same order rule as winArray applies here, for the loss slots.
        lossArray[0] = lossBox_1;
        lossArray[1] = lossBox_2;
        lossArray[2] = lossBox_3;
        lossArray[3] = lossBox_4;
        lossArray[4] = lossBox_5;
        lossArray[5] = lossBox_6;
        lossArray[6] = lossBox_7;
        lossArray[7] = lossBox_8;
        lossArray[8] = lossBox_9;
        lossArray[9] = lossBox_10;
        
        // The base box starts highlighted, matching what GetNextWager does while no streak is
        // running.
        currSelected_Box = baseBox_1;
        currSelected_Box.setForeground(Color.red);
        currSelected_Box.setFont(new Font(null, Font.BOLD | Font.ITALIC, 16));
        
        //Toggle Button
        recursiveButton.setIcon(recursiveOffIcon);
        // The toggle starts unselected with the off icon; actionPerformed swaps the icon each time
        // the toggle is clicked.
        recursiveButton.setBounds(x + 310, y + 20, 160, 20);
        recursiveButton.setToolTipText("Sets whether wagers should recursively be cycled through.");
        recursiveButton.setVisible(true);
        
        //Base Wager Box
        baseBox_1.addActionListener(this);
        // Each editable box gets both listeners, so a typed value is committed either on Enter or
        // when focus leaves the box.
        baseBox_1.addFocusListener(this);

        //Win Wager Boxes
        winBox_1.addActionListener(this);
        winBox_1.addFocusListener(this);
        winBox_2.addActionListener(this);
        winBox_2.addFocusListener(this);
        winBox_3.addActionListener(this);
        winBox_3.addFocusListener(this);
        winBox_4.addActionListener(this);
        winBox_4.addFocusListener(this);
        winBox_5.addActionListener(this);
        winBox_5.addFocusListener(this);
        winBox_6.addActionListener(this);
        winBox_6.addFocusListener(this);
        winBox_7.addActionListener(this);
        winBox_7.addFocusListener(this);
        winBox_8.addActionListener(this);
        winBox_8.addFocusListener(this);
        winBox_9.addActionListener(this);
        winBox_9.addFocusListener(this);
        winBox_10.addActionListener(this);
        winBox_10.addFocusListener(this);

        //Loss Wager Boxes
        lossBox_1.addActionListener(this);
        lossBox_1.addFocusListener(this);
        lossBox_2.addActionListener(this);
        lossBox_2.addFocusListener(this);
        lossBox_3.addActionListener(this);
        lossBox_3.addFocusListener(this);
        lossBox_4.addActionListener(this);
        lossBox_4.addFocusListener(this);
        lossBox_5.addActionListener(this);
        lossBox_5.addFocusListener(this);
        lossBox_6.addActionListener(this);
        lossBox_6.addFocusListener(this);
        lossBox_7.addActionListener(this);
        lossBox_7.addFocusListener(this);
        lossBox_8.addActionListener(this);
        lossBox_8.addFocusListener(this);
        lossBox_9.addActionListener(this);
        lossBox_9.addFocusListener(this);
        lossBox_10.addActionListener(this);
        lossBox_10.addFocusListener(this);

        //Toggle Button
        recursiveButton.addActionListener(this);
        
        //Add labels to table
        table.AddObjectToPane(3, wagerTitleLabel, JLayeredPane.PALETTE_LAYER);
        // All the editable boxes and labels go to the same pane and layer as the background.
        table.AddObjectToPane(3, baseTitleLabel, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, baseBox_1, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, winTitleLabel, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, winNumberLabel, JLayeredPane.PALETTE_LAYER);

        //Add boxes to table
        table.AddObjectToPane(3, winBox_1, JLayeredPane.PALETTE_LAYER);     
        table.AddObjectToPane(3, winBox_2, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, winBox_3, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, winBox_4, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, winBox_5, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, winBox_6, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, winBox_7, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, winBox_8, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, winBox_9, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, winBox_10, JLayeredPane.PALETTE_LAYER);

        table.AddObjectToPane(3, lossTitleLabel, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, lossNumberLabel, JLayeredPane.PALETTE_LAYER);    
        table.AddObjectToPane(3, lossBox_1, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, lossBox_2, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, lossBox_3, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, lossBox_4, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, lossBox_5, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, lossBox_6, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, lossBox_7, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, lossBox_8, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, lossBox_9, JLayeredPane.PALETTE_LAYER);
        table.AddObjectToPane(3, lossBox_10, JLayeredPane.PALETTE_LAYER);
        
        //Add button to table
        table.AddObjectToPane(3, recursiveButton, JLayeredPane.PALETTE_LAYER);
        
        //Help Button
        helpField.setText("Help");
        // The help box is not focusable and gets only a mouse listener, so focusLost and
        // actionPerformed, which cast their source to JFormattedTextField, never receive it.
        helpField.setBackground(Color.lightGray);
        helpField.setBounds(x + 650, y - 40, 30, 20);
        helpField.setFocusable(false);
        helpField.setVisible(true);
        helpField.setToolTipText("Click help for assistance.");
        helpField.addMouseListener(this);
        // MODAL_LAYER sits above PALETTE_LAYER, so the help box is drawn over the background
        // image.
        table.AddObjectToPane(3, helpField, JLayeredPane.MODAL_LAYER);
    }

    /**
     * Creates the instance lazily on first call; the synchronized keyword keeps two threads from
     * both seeing null and building the panel twice.
     */
    public static synchronized D_WagerStrategy GetInstance()
    {
         if(instance == null)
             instance = new D_WagerStrategy();
         return instance;
    }

    /**
     * A three-state machine over currStreakType. The same result as the running streak advances it
     * through the increment methods. The opposite result ends the streak with position 0 and type
     * UNKWN, so the breaking result does not itself start a new streak. A result while UNKWN
     * starts a streak at position 1. Example: win, win, loss gives positions 1, 2, then 0 with
     * type UNKWN.
     */
    public void AddResult(int result)
    {
        if(currStreakType == WIN)
        {
            if(result == WIN)	//Result had a win
            {
                incrementWinStreakLocation();
            }
            else if(result == LOSS)	//Result had a loss
            {
                // After a break the type is UNKWN, and GetNextWager returns the base wager for the
                // next hand.
                currStreakLocation = 0;
                currStreakType = UNKWN;
                // Clearing the flag lets a new streak use its slots again after having been held
                // on base.
                recursive_conditon_occurred = false;
            }
        }
        else if(currStreakType == LOSS)
        {
            if(result == WIN)	//Result had a win
            {
                currStreakLocation = 0;
                currStreakType = UNKWN;
                recursive_conditon_occurred = false;
            }
            else if(result == LOSS)		//Result had a loss
            {
                incrementLossStreakLocation();
            }
        }
        else if(currStreakType == UNKWN)	//currStreak is unknown
        {
            if(result == WIN)	//Result had a win
            {
                // The position was left at 0 by a break or by Reset, so the first result of a
                // streak lands on slot 1 without a zero check; if that slot is empty,
                // GetNextWager's fallback returns the base wager.
                currStreakLocation += 1;
                currStreakType = WIN;	//Set the type
                recursive_conditon_occurred = false;
            }
            else if(result == LOSS)	//Result had a loss
            {
                currStreakLocation += 1;
                currStreakType = LOSS;	//Set the type
                recursive_conditon_occurred = false;
            }
        }
    }

    /**
     * Returns the wager for the current streak position and moves the highlight onto the box that
     * supplied it. Example with base 5 and wins 10, 20, 0: at win position 2 it returns 20 and
     * highlights win box 2. After another win, incrementWinStreakLocation hits the zero slot and
     * resets to 0, so this returns 5.
     */
    public int GetNextWager()
    {
        // -1 is returned only if currStreakType holds a value other than the three codes.
        int wager = -1;

        if(currStreakType == WIN)
        {
            // The previous highlight is reset first, so only one box is drawn highlighted at a
            // time.
            currSelected_Box.setForeground(Color.black);
            currSelected_Box.setFont(new Font(null, Font.PLAIN, 12));

            // Position 0 within a streak occurs after a wrap or while the streak is held on base
            // by the recursive flag.
            if(currStreakLocation == 0)
            {
                wager = baseWagerValue;
                currSelected_Box = baseBox_1;
                currSelected_Box.setForeground(Color.red);
                currSelected_Box.setFont(new Font(null, Font.BOLD | Font.ITALIC, 16));
            }
            else
            {
                // The index is position-1, because position 0 stands for the base wager.
                wager = winWagerValues[currStreakLocation-1];
                
                // A zero slot is not highlighted here; the fallback below highlights the base box
                // instead.
                if(wager != 0)
                {
                    currSelected_Box = winArray[currStreakLocation-1];
                    currSelected_Box.setForeground(Color.red);
                    currSelected_Box.setFont(new Font(null, Font.BOLD | Font.ITALIC, 16));
                }
            }
        }
        else if(currStreakType == LOSS)
        {
            currSelected_Box.setForeground(Color.black);
            currSelected_Box.setFont(new Font(null, Font.PLAIN, 12));

            if(currStreakLocation == 0)
            {
                wager = baseWagerValue;
                currSelected_Box = baseBox_1;
                currSelected_Box.setForeground(Color.red);
                currSelected_Box.setFont(new Font(null, Font.BOLD | Font.ITALIC, 16));
            }
            else
            {
                // The loss row is read with the same position-1 indexing as the win row.
                wager = lossWagerValues[currStreakLocation - 1];
                
                if(wager != 0)
                {
                    currSelected_Box = lossArray[currStreakLocation - 1];
                    currSelected_Box.setForeground(Color.red);
                    currSelected_Box.setFont(new Font(null, Font.BOLD | Font.ITALIC, 16));
                }
            }
        }
        else if(currStreakType == UNKWN)
        {
            // With no streak running, the base wager is always chosen.
            currSelected_Box.setForeground(Color.black);
            currSelected_Box.setFont(new Font(null, Font.PLAIN, 12));

            wager = baseWagerValue;
            currSelected_Box = baseBox_1;
            currSelected_Box.setForeground(Color.red);
            currSelected_Box.setFont(new Font(null, Font.BOLD | Font.ITALIC, 16));
        }

        //An empty (zero) wager slot falls back to the base wager
        if(wager == 0)
        {
            // The fallback also rewinds the position, so this read changes streak state, and the
            // next same-type result starts again at slot 1.
            currStreakLocation = 0;
            wager = baseWagerValue;

            currSelected_Box = baseBox_1;
            currSelected_Box.setForeground(Color.red);
            currSelected_Box.setFont(new Font(null, Font.BOLD | Font.ITALIC, 16));      
        }

        // The result is whatever the highlighted box holds; a zero base box makes this zero.
        return wager;
    }
    
    /**
     * Clears the streak so the next result starts a new one at position 1; the recursive flag and
     * the highlighted box are left as they are.
     */
    public void Reset()
    {
        currStreakType = UNKWN;
        currStreakLocation = 0;
    }

    /**
     * Advances a loss streak by one slot. Passing slot 10 or landing on a zero slot resets the
     * position to 0, which means the base wager. With the toggle off, the flag is also set, and
     * from then on every call ends at 0. Example with losses 10, 20, 0 and the toggle on:
     * positions run 1, 2, then 0 (base), then 1 again.
     */
    public void incrementLossStreakLocation()
    {
        currStreakLocation++;

        // Position 11 would index past the ten slots, so it wraps to base.
        if(currStreakLocation > 10)
        {
            currStreakLocation = 0;
            
            if(!recursiveButton.isSelected())
                recursive_conditon_occurred = true;
        }

        // The check is skipped when the position has just wrapped to 0, because index -1 is not
        // valid.
        if(currStreakLocation != 0)
        {
            // A zero slot ends the chain here even if later slots hold values, matching the way
            // lightConsecutiveBlocks colors the row.
            if(lossWagerValues[currStreakLocation - 1] == 0)
            {
                currStreakLocation = 0;
                
                if(!recursiveButton.isSelected())
                    recursive_conditon_occurred = true;
            }
        }

        // While the flag is set and the toggle is off, the position is pinned to 0, so the wager
        // stays on base until AddResult sees the streak change. Turning the toggle on stops the
        // pinning even while the flag is still set.
        if(!recursiveButton.isSelected() && recursive_conditon_occurred)
            currStreakLocation = 0;      
    }

    /**
     * The win-row twin of incrementLossStreakLocation, with the same wrap, zero-slot and pinning
     * rules applied to winWagerValues.
     */
    public void incrementWinStreakLocation()
    {
        currStreakLocation++;

        // Past slot 10, the position wraps to 0, which means the base wager.
        if(currStreakLocation > 10)
        {
            currStreakLocation = 0;
            
            if(!recursiveButton.isSelected())
                recursive_conditon_occurred = true;
        }

        if(currStreakLocation != 0)
        {
            // An empty win slot ends the chain, just as an empty loss slot does.
            if(winWagerValues[currStreakLocation - 1] == 0)
            {
                currStreakLocation = 0;
                
                if(!recursiveButton.isSelected())
                    recursive_conditon_occurred = true;
            }
        }

        // Keeps a win streak on base after an overrun until the streak type changes, unless the
        // toggle is on.
        if(!recursiveButton.isSelected() && recursive_conditon_occurred)
            currStreakLocation = 0;    
    }

    /**
     * Paints the box red, then schedules UnacceptanceTask on a new java.util.Timer to repaint it
     * after 500 ms. The task runs on the Timer's own thread and not on the Swing event thread.
     */
    private void showUnacceptanceBackground(JFormattedTextField field)
    {
        field.setBackground(Color.red);

        UnacceptanceTask task = new UnacceptanceTask(this, field);
        Timer timer = new Timer();
        timer.schedule(task, 500);
    }
    
    /**
     * Colors the filled run of each row: boxes from slot 1 up to the first zero are green, and
     * that box and all later ones are white. A zero base turns everything white. Example: win
     * texts 10, 20, 0, 30 color boxes 1 and 2 green and boxes 3 to 10 white. The values come from
     * parsing each box's current text, not from the stored arrays.
     */
    private void lightConsecutiveBlocks(int group, JFormattedTextField field)
    {
        if(group == BASEBOX)
        {
            // The base box checks its own text; the row branches below check baseBox_1's text
            // instead.
            if(new Integer(field.getText()).intValue() == 0)
            {
                field.setBackground(Color.white);
                
                for(int k = 0; k < 10; k++)
                    winArray[k].setBackground(Color.white);
                
                for(int k = 0; k < 10; k++)
                    lossArray[k].setBackground(Color.white);
                
            }
            else
            {
                // The field parameter is used only in this base branch; the row branches recolor
                // whole arrays.
                field.setBackground(Color.green);
                
                for(int k = 0; k < 10; k++)
                {
                    if(new Integer(winArray[k].getText()).intValue() == 0)
                    {
                        // This inner loop carries on from the same k to whiten the rest of the
                        // row, and the break then stops the outer loop from recoloring them.
                        for(; k < 10; k++)
                            winArray[k].setBackground(Color.white);
                        
                        break;
                    }
                    else
                        winArray[k].setBackground(Color.green);
                }
                
                for(int k = 0; k < 10; k++)
                {
                    if(new Integer(lossArray[k].getText()).intValue() == 0)
                    {
                        for(; k < 10; k++)
                            lossArray[k].setBackground(Color.white);
                        
                        break;
                    }
                    else
                        lossArray[k].setBackground(Color.green);
                 }
            }
        }
        else if(group == WINBOX)
        {
            // An edit in the win row recolors only the win row, and a zero base whitens the whole
            // row whatever it holds.
            if(new Integer(baseBox_1.getText()).intValue() == 0)
            {
             
                for(int k = 0; k < 10; k++)
                    winArray[k].setBackground(Color.white);
            }
            else
            {
                for(int k = 0; k < 10; k++)
                {
                    if(new Integer(winArray[k].getText()).intValue() == 0)
                    {
                        for(; k < 10; k++)
                            winArray[k].setBackground(Color.white);
                        
                        break;
                    }
                    else
                        winArray[k].setBackground(Color.green);
                }         
            }
        }
        else if(group == LOSSBOX)
        {
            // The loss-row branch follows the same rules as the win-row branch, applied to
            // lossArray.
            if(new Integer(baseBox_1.getText()).intValue() == 0)
            {
             
                for(int k = 0; k < 10; k++)
                    lossArray[k].setBackground(Color.white);
            }
            else
            {
                for(int k = 0; k < 10; k++)
                {
                    if(new Integer(lossArray[k].getText()).intValue() == 0)
                    {
                        for(; k < 10; k++)
                            lossArray[k].setBackground(Color.white);
                        
                        break;
                    }
                    else
                        lossArray[k].setBackground(Color.green);
                }         
            }            
        }
    }
    
    /**
     * Parses the box text with the Integer constructor, which accepts an optional sign and plain
     * decimal digits only. The box is matched by identity to its stored slot, and any int,
     * negatives included, is stored before the rows are recolored. On a NumberFormatException, the
     * text is reset to the stored value and the box flashes red. If the source matches none of the
     * boxes, nothing is stored.
     */
    private void validateValue(JFormattedTextField field)
    {
        try
        {
            // The parse comes before any branch, so bad text never reaches the stored values.
            Integer integer = new Integer(field.getText());
            
            if(field == baseBox_1)
            {
                // A new base value takes effect on the next GetNextWager call that selects the
                // base wager.
                baseWagerValue = integer.intValue();
                lightConsecutiveBlocks(BASEBOX, baseBox_1);
            }
            else if(field == winBox_1)
            {
                // Win box n writes slot n-1; this mapping must agree with winArray's order.
                winWagerValues[0] = integer.intValue();
                lightConsecutiveBlocks(WINBOX, winBox_1);
            }
            else if(field == winBox_2)
            {
                winWagerValues[1] = integer.intValue();
                lightConsecutiveBlocks(WINBOX, winBox_2);
            }
            else if(field == winBox_3)
            {
                winWagerValues[2] = integer.intValue();
                lightConsecutiveBlocks(WINBOX, winBox_3);
            }
            else if(field == winBox_4)
            {
                winWagerValues[3] = integer.intValue();
                lightConsecutiveBlocks(WINBOX, winBox_4);
            }
            else if(field == winBox_5)
            {
                winWagerValues[4] = integer.intValue();
                lightConsecutiveBlocks(WINBOX, winBox_5);
            }
            else if(field == winBox_6)
            {
                winWagerValues[5] = integer.intValue();
                lightConsecutiveBlocks(WINBOX, winBox_6);
            }
            else if(field == winBox_7)
            {
                winWagerValues[6] = integer.intValue();
                lightConsecutiveBlocks(WINBOX, winBox_7);
            }
            else if(field == winBox_8)
            {
                winWagerValues[7] = integer.intValue();
                lightConsecutiveBlocks(WINBOX, winBox_8);
            }
            else if(field == winBox_9)
            {
                winWagerValues[8] = integer.intValue();
                lightConsecutiveBlocks(WINBOX, winBox_9);
            }
            else if(field == winBox_10)
            {
                winWagerValues[9] = integer.intValue();
                lightConsecutiveBlocks(WINBOX, winBox_10);
            }
            else if(field == lossBox_1)
            {
                // Loss box n writes slot n-1 of lossWagerValues, in step with lossArray.
                lossWagerValues[0] = integer.intValue();
                lightConsecutiveBlocks(LOSSBOX, lossBox_1);
            }
            else if(field == lossBox_2)
            {
                lossWagerValues[1] = integer.intValue();
                lightConsecutiveBlocks(LOSSBOX, lossBox_2);
            }
            else if(field == lossBox_3)
            {
                lossWagerValues[2] = integer.intValue();
                lightConsecutiveBlocks(LOSSBOX, lossBox_3);
            }
            else if(field == lossBox_4)
            {
                lossWagerValues[3] = integer.intValue();
                lightConsecutiveBlocks(LOSSBOX, lossBox_4);
            }
            else if(field == lossBox_5)
            {
                lossWagerValues[4] = integer.intValue();
                lightConsecutiveBlocks(LOSSBOX, lossBox_5);
            }
            else if(field == lossBox_6)
            {
                lossWagerValues[5] = integer.intValue();
                lightConsecutiveBlocks(LOSSBOX, lossBox_6);
            }
            else if(field == lossBox_7)
            {
                lossWagerValues[6] = integer.intValue();
                lightConsecutiveBlocks(LOSSBOX, lossBox_7);
            }
            else if(field == lossBox_8)
            {
                lossWagerValues[7] = integer.intValue();
                lightConsecutiveBlocks(LOSSBOX, lossBox_8);
            }
            else if(field == lossBox_9)
            {
                lossWagerValues[8] = integer.intValue();
                lightConsecutiveBlocks(LOSSBOX, lossBox_9);
            }
            else if(field == lossBox_10)
            {
                lossWagerValues[9] = integer.intValue();
                lightConsecutiveBlocks(LOSSBOX, lossBox_10);
            }    
        }
        catch(NumberFormatException nfe)
        {
            if(field == baseBox_1)
            {
                // The reverted text uses String.valueOf, so it carries no grouping separators and
                // parses again on the next validation.
                baseBox_1.setText(String.valueOf(baseWagerValue));
                showUnacceptanceBackground(baseBox_1);
            }
            else if(field == winBox_1)
            {
                // Each failing box gets back its own stored value, so a bad edit leaves the stored
                // slot unchanged.
                winBox_1.setText(String.valueOf(winWagerValues[0]));
                showUnacceptanceBackground(winBox_1);
            }
            else if(field == winBox_2)
            {
                winBox_2.setText(String.valueOf(winWagerValues[1]));
                showUnacceptanceBackground(winBox_2);
            }
            else if(field == winBox_3)
            {
                winBox_3.setText(String.valueOf(winWagerValues[2]));
                showUnacceptanceBackground(winBox_3);
            }
            else if(field == winBox_4)
            {
                winBox_4.setText(String.valueOf(winWagerValues[3]));
                showUnacceptanceBackground(winBox_4);
            }
            else if(field == winBox_5)
            {
                winBox_5.setText(String.valueOf(winWagerValues[4]));
                showUnacceptanceBackground(winBox_5);
            }
            else if(field == winBox_6)
            {
                winBox_6.setText(String.valueOf(winWagerValues[5]));
                showUnacceptanceBackground(winBox_6);
            }
            else if(field == winBox_7)
            {
                winBox_7.setText(String.valueOf(winWagerValues[6]));
                showUnacceptanceBackground(winBox_7);
            }
            else if(field == winBox_8)
            {
                winBox_8.setText(String.valueOf(winWagerValues[7]));
                showUnacceptanceBackground(winBox_8);
            }
            else if(field == winBox_9)
            {
                winBox_9.setText(String.valueOf(winWagerValues[8]));
                showUnacceptanceBackground(winBox_9);
            }
            else if(field == winBox_10)
            {
                winBox_10.setText(String.valueOf(winWagerValues[9]));
                showUnacceptanceBackground(winBox_10);
            }
            else if(field == lossBox_1)
            {
                lossBox_1.setText(String.valueOf(lossWagerValues[0]));
                showUnacceptanceBackground(lossBox_1);
            }
            else if(field == lossBox_2)
            {
                lossBox_2.setText(String.valueOf(lossWagerValues[1]));
                showUnacceptanceBackground(lossBox_2);
            }
            else if(field == lossBox_3)
            {
                lossBox_3.setText(String.valueOf(lossWagerValues[2]));
                showUnacceptanceBackground(lossBox_3);
            }
            else if(field == lossBox_4)
            {
                lossBox_4.setText(String.valueOf(lossWagerValues[3]));
                showUnacceptanceBackground(lossBox_4);
            }
            else if(field == lossBox_5)
            {
                lossBox_5.setText(String.valueOf(lossWagerValues[4]));
                showUnacceptanceBackground(lossBox_5);
            }
            else if(field == lossBox_6)
            {
                lossBox_6.setText(String.valueOf(lossWagerValues[5]));
                showUnacceptanceBackground(lossBox_6);
            }
            else if(field == lossBox_7)
            {
                lossBox_7.setText(String.valueOf(lossWagerValues[6]));
                showUnacceptanceBackground(lossBox_7);
            }
            else if(field == lossBox_8)
            {
                lossBox_8.setText(String.valueOf(lossWagerValues[7]));
                showUnacceptanceBackground(lossBox_8);
            }
            else if(field == lossBox_9)
            {
                lossBox_9.setText(String.valueOf(lossWagerValues[8]));
                showUnacceptanceBackground(lossBox_9);
            }
            else if(field == lossBox_10)
            {
                lossBox_10.setText(String.valueOf(lossWagerValues[9]));
                showUnacceptanceBackground(lossBox_10);
            }
        }
    }

    /**
     * Button clicks only swap the toggle icon; isSelected is read live by the increment methods.
     * Every other action source is one of the registered wager boxes, which is why the cast is
     * made.
     */
    public void actionPerformed(ActionEvent actEvent)
    {
        if(actEvent.getSource() == recursiveButton)
        {
            if(recursiveButton.isSelected())
                recursiveButton.setIcon(recursiveOnIcon);
            else
                recursiveButton.setIcon(recursiveOffIcon);
        }
        else
        {
            JFormattedTextField field = (JFormattedTextField)actEvent.getSource();
            validateValue(field);
        }
    }

    /**
     * Only the help box has this listener, so any click builds a new WagerStratHelp and calls its
     * Configure method.
     */
    public void mouseClicked(MouseEvent evt)
    {
        new WagerStratHelp().Configure();
    }
    public void mouseEntered(MouseEvent evt)
    {
    }
    public void mouseExited(MouseEvent evt)
    {
    }
    /**
     * Blue while the mouse is held down, then light gray again on release, as press feedback.
     */
    public void mousePressed(MouseEvent evt)
    {
        helpField.setBackground(Color.BLUE);
    }
    public void mouseReleased(MouseEvent evt)
    {
        helpField.setBackground(Color.lightGray);
    }

    public void focusGained(FocusEvent foEvt)
    {
    }

    /**
     * Commits the edit when focus leaves a box. Enter followed by leaving the box validates twice,
     * which stores the same value again with no other change.
     */
    public void focusLost(FocusEvent foEvt)
    {
        JFormattedTextField field = (JFormattedTextField)foEvt.getSource();
        validateValue(field);
    }
}
