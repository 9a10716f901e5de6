/*
 * Puts the COUNT WAGER and WAGER INCREASE fields of the count strategy table on the table. When the
 * count is favorable, auto count bets GetRatedWagerAmount: the count wager raised by the wager
 * increase percentage for each step the running count is over the favorable count. Like the other
 * count strategy boxes, an edited field is checked on Enter or when it loses focus: a number is
 * taken and flashes green, anything else is refused, reset and flashes red.
 */
package com.dorbetor;

import com.melrovo.D_Table;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;

public class D_CountWager implements ActionListener, FocusListener
{
    /** Handle to the main table. */
    private static final D_Table table = D_Table.GetInstance();

    /** Instance handle. */
    private static D_CountWager instance;

    private static final JLabel wagerLabel = new JLabel();
    private static final JFormattedTextField wagerBox = new JFormattedTextField();
    private static final JLabel increaseLabel = new JLabel();
    private static final JFormattedTextField increaseBox = new JFormattedTextField();

    /** The wager in dollars and its increase in percent per step over the favorable count. */
    private static int countWager = 35;
    private static int wagerIncrease = 5;

    /**
     * Positions are offsets from the anchor point (200, 340), right of the strategy types box;
     * every widget goes into pane 3 on PALETTE_LAYER.
     */
    protected D_CountWager()
    {
        int x = 200;
        int y = 340;

        wagerLabel.setText( "Count Wager" );
        wagerLabel.setBounds( x + 440, y + 140, 88, 20 );
        wagerLabel.setFont( new Font( null, Font.BOLD, 12 ) );
        increaseLabel.setText( "Wager Increase" );
        increaseLabel.setBounds( x + 530, y + 140, 90, 20 );
        increaseLabel.setFont( new Font( null, Font.BOLD, 12 ) );

        wagerBox.setBounds( x + 440, y + 160, 60, 20 );
        wagerBox.setValue( new Integer( countWager ) );
        increaseBox.setBounds( x + 530, y + 160, 60, 20 );
        increaseBox.setValue( new Integer( wagerIncrease ) );

        JFormattedTextField[] boxes = { wagerBox, increaseBox };
        for ( JFormattedTextField box : boxes )
        {
            box.setBackground( Color.white );
            box.setFocusable( true );
            box.setVisible( true );
            box.setMargin( new Insets( 0, 20, 0, 0 ) );
            box.addActionListener( this );
            box.addFocusListener( this );
        }
        wagerBox.setToolTipText( "The wager placed when the count is favorable." );
        increaseBox.setToolTipText( "The percent increase in wager for each count over the favorable count." );

        table.AddObjectToPane( 3, wagerLabel, JLayeredPane.PALETTE_LAYER );
        table.AddObjectToPane( 3, wagerBox, JLayeredPane.PALETTE_LAYER );
        table.AddObjectToPane( 3, increaseLabel, JLayeredPane.PALETTE_LAYER );
        table.AddObjectToPane( 3, increaseBox, JLayeredPane.PALETTE_LAYER );
    }

    /**
     * Gets handle to the class singleton.
     *
     * @return
     */
    public static synchronized D_CountWager GetInstance()
    {
        if ( instance == null )
        {
            instance = new D_CountWager();
        }
        return instance;
    }

    /**
     * The wager for a count that many steps over the favorable count, in whole dollars: with $35
     * and 5%, two steps give 35 + 3.50, that is 38.
     */
    public int GetRatedWagerAmount( int favorableCount )
    {
        return (int) Math.floor( countWager + countWager * ( wagerIncrease / 100.0 * favorableCount ) );
    }

    public void actionPerformed( ActionEvent e )
    {
        validateValue( (JFormattedTextField) e.getSource() );
    }

    public void focusGained( FocusEvent e )
    {
    }

    public void focusLost( FocusEvent e )
    {
        validateValue( (JFormattedTextField) e.getSource() );
    }

    private void validateValue( JFormattedTextField input )
    {
        int oldValue = ( input == wagerBox ) ? countWager : wagerIncrease;
        try
        {
            int value = new Integer( input.getText() );
            if ( input == wagerBox )
            {
                countWager = value;
            }
            else
            {
                wagerIncrease = value;
            }
            if ( oldValue != value )
            {
                D_CountStrategy.GetInstance().showAcceptanceBackground( input );
            }
        }
        catch ( NumberFormatException nfe )
        {
            // reset value display to prior valid value
            input.setText( String.valueOf( oldValue ) );
            D_CountStrategy.GetInstance().showUnacceptanceBackground( input );
        }
    }
}
