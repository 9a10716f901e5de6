/*
 * Configures the inherited frame as the help page for the split matrix table, which the text
 * describes as covering initial pairs. Unlike the ace and base matrix pages, it lists SPLIT among
 * the play options. Configure sets the title and bounds, loads the text, returns the caret to 0
 * and adds the frame to the D_Table instance on the modal layer with first argument 2, shared with
 * the other matrix pages.
 */
package com.cytetor;

import com.melrovo.D_Table;

import javax.swing.JLayeredPane;

public class SplitMatrixHelp extends AbstractHelp{
	// Configure the class
	public void Configure(){
		internalFrame.setTitle("Split Matrix Help Page");		
		internalFrame.setBounds(250, 50, 500, 450);
		
		// The play options named in this text are written out by hand rather than taken from the
		// table's buttons, so a change to those options calls for the same change here.
		textLabel.setText(
		" SPLIT MATRIX TABLE\n\n" +
		"  This INTERACTIVE table contains the different plays that can be " +
		" performed whenever the player has a pair of cards in his " +
		" initial hand.\n\n" +
		
		" HOW TO READ THIS TABLE\n" +
		"  The appropriate play to make can be found by " +
		"cross-referencing  the dealer's top card (horizontally) and the " +
		"players pair  (vertically).\n\n" +
		
		" HOW TO MODIFY THIS TABLE\n"+
		"  If the player wishes to change the play option associated " +
		" with any hand scenario, it is as simple as clicking on the " +
		" button until the desired play is shown.  The button " +
		" associated with the scenario will incrementally sequence " +
		" through the viable play options. Play options include: " +
		" HIT, STAY, DOUBLE, SURRENDER/HIT, SURRENDER/STAND." +
		"and SPLIT.\n\n" +
	
		" WHY WOULD I CHANGE THIS TABLE?\n" +
		"  This table is an excellent way to change the play recommendation " +
		"for a particular hand scenario.  By clicking on the associated button, " +
		" the play recommendation can be changed to a new recommendation.  " +
		" Once the new recommendation has been set, it will be used as the  " +
		"recommendation on the CHEAT RESULTS TABLE, and will be used when " +
		" play is automated.\n\n" +
		
		" ASSOCIATIONS\n" +
		"  The plays contained within this table will be used as the " +
		" recommendation found on the CHEAT RESULTS TABLE.\n\n" +
		
		"   The plays contained within this table will be used to " +
		" determine the action to perform when in AUTO MODE.\n\n");

		// Position the cursor at the top
		textLabel.setCaretPosition(0);

		// Add the item to the table
		D_Table.GetInstance().AddObjectToPane(
				2, internalFrame, JLayeredPane.MODAL_LAYER);

	}
}
