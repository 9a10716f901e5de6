/*
 * Sets up the help page for the base matrix table, which its text describes as covering hands with
 * no ace or split potential. Configure titles and sizes the inherited frame, fills the text area
 * with fixed text, resets the caret and places the frame on the D_Table instance's modal layer. It
 * passes 2 as the first argument, the same value the ace and split matrix pages pass.
 */
package com.cytetor;

import com.melrovo.D_Table;

import javax.swing.JLayeredPane;

public class BasicMatrixHelp extends AbstractHelp{
	// Configure the class
	public void Configure(){
		internalFrame.setTitle("Base Matrix Help Page");		
		internalFrame.setBounds(250, 50, 500, 450);
		
		// Setting the text can leave the caret at the end of the inserted text, and the scroll
		// pane may follow it there; that is why the caret is moved back to 0 afterwards, so the
		// reader starts at the heading.
		textLabel.setText(
		" BASE MATRIX TABLE\n\n" +
		"  This INTERACTIVE table contains the different plays that can be " +
		" performed whenever the player does not have an ace or " +
		" split potential.\n\n" +
		
		" HOW TO READ THIS TABLE\n" +
		"  The appropriate play to make can be found by " +
		"cross-referencing  the dealer's top card (horizontally) and the " +
		"players total  (vertically).\n\n" +
		
		" HOW TO MODIFY THIS TABLE\n"+
		"  If the player wishes to change the play option associated " +
		" with any scenario, it is as simple as clicking on the " +
		" button until the desired play is shown.  The button " +
		" associated with the scenario will incrementally sequence " +
		" through the viable play options. Play options include: " +
		" HIT, STAY, DOUBLE, SURRENDER/HIT, and SURRENDER/STAND.  " +
		" SPLIT cannot be set from this table.\n\n" +
	
		" WHY WOULD I CHANGE THIS TABLE?\n" +
		"  This table is an excellent way to change the play " +
		"recommendation for a particular scenario.  By clicking on the " +
		"associated button,  the play recommendation can be changed to a " +
		"new recommendation.   Once the new recommendation has been set, " +
		"it will be used as the  recommendation on the CHEAT RESULTS TABLE, " +
		"and will be used when  play is automated.\n\n" +
		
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
