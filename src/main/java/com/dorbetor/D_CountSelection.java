/*
 * Puts a "Strategy Types" label and a combo box of ten named counting systems on the table and,
 * whenever the user picks an entry, tells D_CountStrategy which strategy id to use. The panel is
 * built once through the synchronized GetInstance and registers itself as the combo box's action
 * listener. List positions and strategy ids differ for the first two entries, so actionPerformed
 * translates each index into an id.
 */
package com.dorbetor;

import com.melrovo.D_Table;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;

public class D_CountSelection implements ActionListener
{
    /** Handle to the main table. */
    private static final D_Table table = D_Table.GetInstance();

    /** Instance handle. */
    private static D_CountSelection instance;

    /** Display count title. */
    private static final JLabel titleLabel = new JLabel();

    /** The pull down box. */
    private static final JComboBox pulldownBox = new JComboBox();

    /**
     * Positions are offsets from the anchor point (200, 340); both widgets go into pane 3 on
     * PALETTE_LAYER.
     */
    protected D_CountSelection()
    {
        int x = 200;
        int y = 340;

        D_CountSelection.titleLabel.setText( "Strategy Types" );
        D_CountSelection.titleLabel.setBounds( x + 300, y + 140, 100, 20 );
        D_CountSelection.titleLabel.setFont( new Font( null, Font.BOLD, 12 ) );

        D_CountSelection.pulldownBox.setBounds( x + 300, y + 160, 130, 25 );
        D_CountSelection.pulldownBox.setBackground( Color.white );
        D_CountSelection.pulldownBox.setFocusable( true );
        D_CountSelection.pulldownBox.setVisible( true );

        // Item order matters: actionPerformed maps by index, so adding or reordering entries
        // requires updating that mapping.
        D_CountSelection.pulldownBox.addItem( "Hi-Low" );
        D_CountSelection.pulldownBox.addItem( "Griffin" );
        D_CountSelection.pulldownBox.addItem( "Hi-Opt I" );
        D_CountSelection.pulldownBox.addItem( "Hi-Opt II" );
        D_CountSelection.pulldownBox.addItem( "Ita" );
        D_CountSelection.pulldownBox.addItem( "Unbalanced 10's" );
        D_CountSelection.pulldownBox.addItem( "Uston +-" );
        D_CountSelection.pulldownBox.addItem( "Uston APC" );
        D_CountSelection.pulldownBox.addItem( "Wong Halves" );
        D_CountSelection.pulldownBox.addItem( "Zen" );

        // Registered after the items are added, so the automatic selection of the first item added
        // does not reach this listener during construction.
        D_CountSelection.pulldownBox.addActionListener( this );
        D_CountSelection.pulldownBox.setToolTipText( "These are the standard counting strategies.  Select one." );

        table.AddObjectToPane( 3, D_CountSelection.titleLabel, JLayeredPane.PALETTE_LAYER );
        table.AddObjectToPane( 3, D_CountSelection.pulldownBox, JLayeredPane.PALETTE_LAYER );
    }

    /**
     * Gets handle to the class singleton.
     *
     * @return
     */
    public static synchronized D_CountSelection GetInstance()
    {
        if( D_CountSelection.instance == null )
        {
            D_CountSelection.instance = new D_CountSelection();
        }
        return D_CountSelection.instance;
    }

    /**
     * Maps the selected list entry to its counting strategy id.
     *
     * @param e
     *      Action Event
     *
     * @see ActionListener
     */
    public void actionPerformed( final ActionEvent e )
    {
        JComboBox cb = (JComboBox)e.getSource();
        // An index of -1, meaning nothing selected, matches no branch below and leaves the
        // strategy unchanged.
        int idx = cb.getSelectedIndex();

        D_CountStrategy cs = D_CountStrategy.GetInstance();

        // Indexes 0 and 1 are swapped: "Hi-Low" at 0 sets HI_LOW, whose id is 1, and "Griffin"
        // at 1 sets GRIFFIN, whose id is 0; indexes 2 to 9 pass through as the same id.
        if( idx == 0 )
        {
            cs.SetCountStrategy( D_CountStrategy.HI_LOW );
        }
        else if( idx == 1 )
        {
            cs.SetCountStrategy( D_CountStrategy.GRIFFIN );
        }
        else if( idx == 2 )
        {
            cs.SetCountStrategy( D_CountStrategy.HI_OPT_I );
        }
        else if( idx == 3 )
        {
            cs.SetCountStrategy( D_CountStrategy.HI_OPT_II );
        }
        else if( idx == 4 )
        {
            cs.SetCountStrategy( D_CountStrategy.ITA );
        }
        else if( idx == 5 )
        {
            cs.SetCountStrategy( D_CountStrategy.UNBAL_10S );
        }
        else if( idx == 6 )
        {
            cs.SetCountStrategy( D_CountStrategy.USTON_POSNEG );
        }
        else if( idx == 7 )
        {
            cs.SetCountStrategy( D_CountStrategy.USTON_APC );
        }
        else if( idx == 8 )
        {
            cs.SetCountStrategy( D_CountStrategy.WON_HALVES );
        }
        else if( idx == 9 )
        {
            cs.SetCountStrategy( D_CountStrategy.ZEN );
        }
    }
}
