/*
 * Keeps a running card count and a tally of how hands played in favorable or unfavorable count
 * states turned out, and shows both in a panel of Swing labels and text fields placed on the
 * shared table. Cards come in through AddCard, which adds each card's value from D_CountStrategy
 * to the running count and repaints the count field only when Config's GetCountRef is true. Before
 * a result is known, DetermineIfCountableHand classifies the count against the strategy's min and
 * max values, and AddResult later uses that classification to update the green or red totals and
 * win percentages. All state and widgets are static, so every caller shares one count through the
 * GetInstance singleton.
 */
package com.dorbetor;

import com.basic.Config;
import com.melrovo.D_Card;
import com.melrovo.D_Table;
import com.cytetor.CountResultsHelp;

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

/**
 * Also acts as the mouse listener for its own help field, which opens a help panel when clicked
 * and changes color while the button is held.
 */
public class D_CountResults implements MouseListener
{
    /** No recommendation for this hand. */
    public static final int UNKNWN = -1;

    /** Recommend doing nothing. */
    public static final int DO_NOTHING = 0;

    /** Recommend a favorable circumstace. */
    public static final int FAVORABLE = 1;

    /** Recommend an unfavorable circumstance. */
    public static final int UNFAVORABLE = 2;

    /** Did this hand cause the user to lose? */
    public static final int LOSE = 0;

    /** Did this hand cause the user to win? */
    public static final int WIN = 1;

    /** Class singleton. */
    private static D_CountResults instance;

    /** Handle to the main table object. */
    private static D_Table table = D_Table.GetInstance();

    /** The results panel background. */
    private static final JLabel countBckgrnd = new JLabel();

    /** Count result title. */
    private static final JLabel titleLabel = new JLabel();

    /** Hi low counting button, displays current count. */
    private static JTextField countButton;

    /** Running count label. */
    private static final JLabel runLabel = new JLabel();

    /** Total label. */
    private static final JLabel totLabel = new JLabel();

    /** Percent label. */
    private static final JLabel perLabel = new JLabel();

    /** Green label. */
    private static final JLabel greenLabel = new JLabel();

    /** Red label. */
    private static final JLabel redLabel = new JLabel();

    /** Total green hands. */
    private static final JTextField totGreenHandsField = new JTextField();

    /** Total green percent. */
    private static final JTextField totGreenPercentField = new JTextField();

    /** Total red hands. */
    private static final JTextField totRedHandsField = new JTextField();

    /** Total red percent. */
    private static final JTextField totRedPercentField = new JTextField();

    /** Help button field. */
    private static final JTextField helpField = new JTextField();

    /** Total number of green hands. */
    private static float totGreenHands = 0;

    /** Total number of red hands. */
    private static float totRedHands = 0;

    /** Total number of winning green hands. */
    private static float totWinGreenHands = 0;

    /** Total number of winning red hands. */
    private static float totWinRedHands = 0;

    /** Count results. */
    private static int currCount = 0;

    /** Current count recommendation. */
    private static int currCountType = UNKNWN;

    /** Number formatter. */
    private NumberFormat numberFormat = NumberFormat.getIntegerInstance( Locale.US );

    /** Percent formatter. */
    private NumberFormat percentFormat = NumberFormat.getPercentInstance( Locale.US );

    /**
     * Protected so callers outside the package go through GetInstance, since a second construction
     * would run this setup again on the same static components. Every position is an offset from
     * the anchor point (905, 305), so moving the whole panel only needs x and y changed.
     */
    protected D_CountResults()
    {
        int x = 905;
        int y = 305;

        // Percent fields show at least two decimals, so 2 wins out of 3 hands reads 66.67% rather
        // than 67%.
        this.percentFormat.setMinimumFractionDigits( 2 );

        // The image is loaded from a relative file path; if it is not found, ImageIcon gives an
        // empty icon instead of throwing, and the panel simply has no background.
        ImageIcon bckImage = new ImageIcon( "com/icons/count_background.gif" );
        D_CountResults.countBckgrnd.setIcon( bckImage );
        D_CountResults.countBckgrnd.setBounds( x - 110, y - 25, 205, 170 );

        // The background goes into JLayeredPane.PALETTE_LAYER on its own, while the text widgets
        // below are added to D_Table.PL_COUNTRSLT_LR.
        table.AddObjectToPane( 1, D_CountResults.countBckgrnd, JLayeredPane.PALETTE_LAYER );

        D_CountResults.titleLabel.setText( "Count Results" );
        D_CountResults.titleLabel.setBounds( x - 90, y - 20, 190, 20 );
        D_CountResults.titleLabel.setFont( new Font( null, Font.BOLD | Font.ITALIC, 16 ) );

        // Starts as " 0 " on yellow, the same neutral look UpdateDisplay gives a count that lies
        // between the strategy's min and max.
        D_CountResults.countButton = new JTextField( " 0 " );
        D_CountResults.countButton.setBackground( Color.yellow );
        D_CountResults.countButton.setBounds( x - 15, y + 20, 50, 25 );
        // Not focusable, so the user cannot type into it; it only displays the count.
        D_CountResults.countButton.setFocusable( false );
        D_CountResults.countButton.setVisible( true );
        D_CountResults.countButton.setHorizontalAlignment( JTextField.CENTER );

        D_CountResults.runLabel.setText( "Running Count:" );
        D_CountResults.runLabel.setBounds( x - 30, y, 110, 25 );
        D_CountResults.runLabel.setFont( new Font( null, Font.BOLD, 12 ) );

        D_CountResults.totLabel.setText( "Total" );
        D_CountResults.totLabel.setBounds( x - 15, y + 50, 90, 25 );
        D_CountResults.totLabel.setFont( new Font( null, Font.BOLD, 12 ) );

        D_CountResults.perLabel.setText( "Win %" );
        D_CountResults.perLabel.setBounds( x + 45, y + 50, 90, 25 );
        D_CountResults.perLabel.setFont( new Font( null, Font.BOLD, 12 ) );

        D_CountResults.greenLabel.setText( "Favorable:" );
        D_CountResults.greenLabel.setBounds( x - 105, y + 70, 80, 25 );
        D_CountResults.greenLabel.setFont( new Font( null, Font.BOLD, 12 ) );

        D_CountResults.redLabel.setText( "Unfavorable:" );
        D_CountResults.redLabel.setBounds( x - 105, y + 90, 90, 25 );
        D_CountResults.redLabel.setFont( new Font( null, Font.BOLD, 12 ) );

        // The totals are floats, but the integer formatter shows them without decimals, so 3.0
        // appears as "3".
        D_CountResults.totGreenHandsField.setText( this.numberFormat.format( D_CountResults.totGreenHands ) );
        D_CountResults.totGreenHandsField.setBackground( Color.lightGray );
        D_CountResults.totGreenHandsField.setBounds( x - 30, y + 70, 60, 20 );
        D_CountResults.totGreenHandsField.setFocusable( false );
        D_CountResults.totGreenHandsField.setVisible( true );
        D_CountResults.totGreenHandsField.setHorizontalAlignment( JTextField.RIGHT );

        D_CountResults.totRedHandsField.setText( this.numberFormat.format( D_CountResults.totRedHands ) );
        D_CountResults.totRedHandsField.setBackground( Color.lightGray );
        D_CountResults.totRedHandsField.setBounds( x - 30, y + 90, 60, 20 );
        D_CountResults.totRedHandsField.setFocusable( false );
        D_CountResults.totRedHandsField.setVisible( true );
        D_CountResults.totRedHandsField.setHorizontalAlignment( JTextField.RIGHT );

        // A zero passed to the percent formatter shows as "0.00%" until the first counted result.
        D_CountResults.totGreenPercentField.setText( this.percentFormat.format( 0L ) );
        D_CountResults.totGreenPercentField.setBackground( Color.lightGray );
        D_CountResults.totGreenPercentField.setBounds( x + 35, y + 70, 55, 20 );
        D_CountResults.totGreenPercentField.setFocusable( false );
        D_CountResults.totGreenPercentField.setVisible( true );
        D_CountResults.totGreenPercentField.setHorizontalAlignment( JTextField.RIGHT );

        D_CountResults.totRedPercentField.setText( this.percentFormat.format( 0L ) );
        D_CountResults.totRedPercentField.setBackground( Color.lightGray );
        D_CountResults.totRedPercentField.setBounds( x + 35, y + 90, 55, 20 );
        D_CountResults.totRedPercentField.setFocusable( false );
        D_CountResults.totRedPercentField.setVisible( true );
        D_CountResults.totRedPercentField.setHorizontalAlignment( JTextField.RIGHT );

        table.AddObjectToPane( 1, D_CountResults.titleLabel, D_Table.PL_COUNTRSLT_LR );
        table.AddObjectToPane( 1, D_CountResults.countButton, D_Table.PL_COUNTRSLT_LR );
        table.AddObjectToPane( 1, D_CountResults.runLabel, D_Table.PL_COUNTRSLT_LR );
        table.AddObjectToPane( 1, D_CountResults.totLabel, D_Table.PL_COUNTRSLT_LR );
        table.AddObjectToPane( 1, D_CountResults.perLabel, D_Table.PL_COUNTRSLT_LR );
        table.AddObjectToPane( 1, D_CountResults.greenLabel, D_Table.PL_COUNTRSLT_LR );
        table.AddObjectToPane( 1, D_CountResults.redLabel, D_Table.PL_COUNTRSLT_LR );
        table.AddObjectToPane( 1, D_CountResults.totGreenHandsField, D_Table.PL_COUNTRSLT_LR );
        table.AddObjectToPane( 1, D_CountResults.totRedHandsField, D_Table.PL_COUNTRSLT_LR );
        table.AddObjectToPane( 1, D_CountResults.totGreenPercentField, D_Table.PL_COUNTRSLT_LR );
        table.AddObjectToPane( 1, D_CountResults.totRedPercentField, D_Table.PL_COUNTRSLT_LR );

        D_CountResults.helpField.setText( "Help" );
        D_CountResults.helpField.setBackground( Color.lightGray );
        D_CountResults.helpField.setBounds( x + 60, y - 15, 30, 20 );
        D_CountResults.helpField.setFocusable( false );
        D_CountResults.helpField.setVisible( true );
        D_CountResults.helpField.setToolTipText( "Click help for assistance." );
        // This object handles the help field's clicks, presses and releases.
        D_CountResults.helpField.addMouseListener( this );

        // MODAL_LAYER is above PALETTE_LAYER in JLayeredPane, so the help field paints over the
        // background image.
        table.AddObjectToPane( 1, D_CountResults.helpField, JLayeredPane.MODAL_LAYER );
    }

    /**
     * Gets handle to the class singleton.
     *
     * @return
     */
    public static synchronized D_CountResults GetInstance()
    {
        // Created lazily on the first call; synchronized so two threads calling at once cannot
        // both build the panel.
        if( D_CountResults.instance == null )
        {
            D_CountResults.instance = new D_CountResults();
        }
        return D_CountResults.instance;
    }

    /**
     * Resets the card counter.
     */
    public void ResetCounter()
    {
        // Clears only the running count; the tallies, the recommendation and the shown count text
        // stay until Reset or UpdateDisplay runs.
        D_CountResults.currCount = 0;
    }

    /**
     * Resets this display.
     */
    public void Reset()
    {
        D_CountResults.totGreenHands = 0;
        D_CountResults.totRedHands = 0;
        D_CountResults.totWinGreenHands = 0;
        D_CountResults.totWinRedHands = 0;

        D_CountResults.currCount = 0;
        // Setting the recommendation back to UNKNWN means an AddResult before the next
        // DetermineIfCountableHand adds nothing to the tallies.
        D_CountResults.currCountType = UNKNWN;

        D_CountResults.totGreenHandsField.setText( this.numberFormat.format( D_CountResults.totGreenHands ) );
        D_CountResults.totRedHandsField.setText( this.numberFormat.format( D_CountResults.totRedHands ) );
        D_CountResults.totGreenPercentField.setText( this.percentFormat.format( 0L ) );
        D_CountResults.totRedPercentField.setText( this.percentFormat.format( 0L ) );

        // Shows " 0" on yellow, matching the neutral band of UpdateDisplay.
        String s = new StringBuffer( " " ).append( D_CountResults.currCount ).toString();
        D_CountResults.countButton.setText( s );
        D_CountResults.countButton.setBackground( Color.yellow );
    }

    /**
     * Shows or hides every widget of the panel together, including the background and help field.
     */
    public void SetVisibility( final boolean vis )
    {
        D_CountResults.countBckgrnd.setVisible( vis );
        D_CountResults.titleLabel.setVisible( vis );
        D_CountResults.countButton.setVisible( vis );
        D_CountResults.perLabel.setVisible( vis );
        D_CountResults.totLabel.setVisible( vis );
        D_CountResults.runLabel.setVisible( vis );
        D_CountResults.greenLabel.setVisible( vis );
        D_CountResults.totGreenHandsField.setVisible( vis );
        D_CountResults.totGreenPercentField.setVisible( vis );
        D_CountResults.redLabel.setVisible( vis );
        D_CountResults.totRedHandsField.setVisible( vis );
        D_CountResults.totRedPercentField.setVisible( vis );
        D_CountResults.helpField.setVisible( vis );
    }

    /**
     * Adds a card to count.
     *
     * @param card
     *      the card
     */
    public void AddCard( final D_Card card )
    {
        // The card's score is mapped through the current strategy's value table; if the strategy
        // gives that card -1, a count of 2 becomes 1.
        int score = card.GetScore();
        int value = D_CountStrategy.GetInstance().GetCardCountValue( score );
        D_CountResults.currCount += value;

        // The count always accumulates, but the field is only refreshed when GetCountRef is true;
        // otherwise it keeps its old text until UpdateDisplay is called.
        if( Config.GetInstance().GetCountRef() )
        {
            this.UpdateDisplay();
        }
    }

    /**
     * Updates the count display.
     */
    public void UpdateDisplay()
    {
        // Three bands, with the limits themselves counted as neutral. With max 2 and min -2: count
        // 3 shows "+ 3" on green, -3 shows " -3" on red, 1 shows "+ 1" on yellow, 0 and 2 show "
        // 0" and "+ 2" on yellow.
        if( D_CountResults.currCount > D_CountStrategy.GetInstance().GetMaxValue() )
        {
            String s = new StringBuffer( "+ " ).append( D_CountResults.currCount ).toString();
            D_CountResults.countButton.setText( s );
            D_CountResults.countButton.setBackground( Color.green );
        }
        else if( D_CountResults.currCount < D_CountStrategy.GetInstance().GetMinValue() )
        {
            // Negative numbers carry their own minus sign, so only a leading space is added.
            String s = new StringBuffer( " " ).append( D_CountResults.currCount ).toString();
            D_CountResults.countButton.setText( s );
            D_CountResults.countButton.setBackground( Color.red );
        }
        else
        {
            String s;
            if( D_CountResults.currCount > 0 )
            {
                s = new StringBuffer( "+ " ).append( D_CountResults.currCount ).toString();
            }
            else
            {
                s = new StringBuffer( " " ).append( D_CountResults.currCount ).toString();
            }
            D_CountResults.countButton.setText( s );
            D_CountResults.countButton.setBackground( Color.yellow );
        }
    }

    /**
     * Gets the recommendation.
     *
     * @return
     */
    public int GetRecommendation()
    {
        // Returns the class set by the last DetermineIfCountableHand or SetAsUnCountableHand;
        // UNKNWN, FAVORABLE and UNFAVORABLE are the only values assigned here, so DO_NOTHING is
        // never returned.
        return D_CountResults.currCountType;
    }

    /**
     * Gets the favorable count.
     *
     * @return
     */
    public int GetFavorableCount()
    {
        // How far the count lies above the strategy's max: a count of 5 with max 2 gives 3; the
        // result is zero or negative whenever the count is not in the favorable band.
        return ( D_CountResults.currCount - D_CountStrategy.GetInstance().GetMaxValue() );
    }

    /**
     * Sets the hand as uncountable.
     */
    public void SetAsUnCountableHand()
    {
        // Keeps the current hand out of the green and red tallies when AddResult runs.
        D_CountResults.currCountType = UNKNWN;
    }

    /**
     * Determines if this is a countable hand.
     */
    public void DetermineIfCountableHand()
    {
        // Counts equal to min or max, or between them, leave UNKNWN. With min -2 and max 2: -3
        // gives UNFAVORABLE, 2 gives UNKNWN, 3 gives FAVORABLE. Must run after the hand's cards
        // are counted and before AddResult.
        D_CountResults.currCountType = UNKNWN;

        if( D_CountResults.currCount < D_CountStrategy.GetInstance().GetMinValue() )
        {
            D_CountResults.currCountType = UNFAVORABLE;
        }
        else if( D_CountResults.currCount > D_CountStrategy.GetInstance().GetMaxValue() )
        {
            D_CountResults.currCountType = FAVORABLE;
        }
    }

    /**
     * Adds another the win/loss result to the count.
     *
     * @param result
     *      the result
     */
    public void AddResult( final int result )
    {
        // Results for UNKNWN hands are dropped entirely. The class is not cleared here, so calling
        // AddResult twice for one hand counts it twice unless DetermineIfCountableHand or
        // SetAsUnCountableHand runs in between.
        if( D_CountResults.currCountType != UNKNWN )
        {
            if( D_CountResults.currCountType == FAVORABLE )
            {
                // The hand total is raised before the division below, so the divisor is at least
                // 1.
                D_CountResults.totGreenHands += 1;
                D_CountResults.totGreenHandsField.setText( this.numberFormat.format( D_CountResults.totGreenHands ) );

                // Any result other than WIN, including LOSE, counts as a hand without a win.
                if( result == WIN )
                {
                    D_CountResults.totWinGreenHands += 1;
                }

                // Float division: 3 wins over 4 favorable hands gives 0.75, shown as "75.00%".
                float per = D_CountResults.totWinGreenHands / D_CountResults.totGreenHands;
                D_CountResults.totGreenPercentField.setText( this.percentFormat.format( per ) );
            }
            else if( D_CountResults.currCountType == UNFAVORABLE )
            {
                D_CountResults.totRedHands += 1;
                D_CountResults.totRedHandsField.setText( this.numberFormat.format( D_CountResults.totRedHands ) );

                if( result == WIN )
                {
                    D_CountResults.totWinRedHands += 1;
                }
                // Same computation for unfavorable hands: 1 win over 4 gives 0.25, shown as
                // "25.00%".
                float per = D_CountResults.totWinRedHands / D_CountResults.totRedHands;
                D_CountResults.totRedPercentField.setText( this.percentFormat.format( per ) );
            }
        }
    }

    /**
     * Mouse click handler.
     *
     * @param e
     *      Mouse Event
     *
     * @see MouseListener
     */
    public void mouseClicked( MouseEvent e )
    {
        // Each click builds a new CountResultsHelp and configures it.
        new CountResultsHelp().Configure();
    }

    /**
     * Mouse entered.
     *
     * @param e
     *      Mouse Event
     *
     * @see MouseListener
     */
    public void mouseEntered( MouseEvent e )
    {
    }

    /**
     * Mouse exited.
     *
     * @param e
     *      Mouse Event
     *
     * @see MouseListener
     */
    public void mouseExited( MouseEvent e )
    {
    }

    /**
     * Mouse pressed.
     *
     * @param e
     *      Mouse Event
     *
     * @see MouseListener
     */
    public void mousePressed( MouseEvent e )
    {
        // Turns blue while pressed; mouseReleased restores the lightGray set in the constructor.
        D_CountResults.helpField.setBackground( Color.BLUE );
    }

    /**
     * Interface method.
     *
     * @param e
     *      Mouse Event
     *
     * @see MouseListener
     */
    public void mouseReleased( MouseEvent e )
    {
        D_CountResults.helpField.setBackground( Color.lightGray );
    }
}
