/*
 * Turns the inherited help frame into the ace matrix help page. Configure names and places the
 * frame, loads a fixed block of help text, moves the caret to the start and adds the frame to the
 * D_Table instance on the modal layer. It passes 2 as the first argument, as the other matrix help
 * pages do. It relies on the inherited constructor having already built the frame and the text
 * area.
 */
package com.cytetor;

import com.melrovo.D_Table;

import javax.swing.JLayeredPane;

public class AceMatrixHelp extends AbstractHelp{
	// Configure the class
	public void Configure(){
		internalFrame.setTitle("Ace Matrix Help Page");		
		// Top-left corner at (250, 50) in the parent, 500 wide and 450 tall, so the frame spans x
		// 250 to 750 and y 50 to 500.
		internalFrame.setBounds(250, 50, 500, 450);
		
		textLabel.setText(
		"ACE MATRIX TABLE\n\n" +
		"  This INTERACTIVE table contains the different plays that can be " +
		" performed whenever the player has an ace in his hand.\n\n" +
		" HOW TO READ THIS TABLE\n" +
		"  The appropriate play to make can be found by " +
		" cross-referencing the dealer's top card (horizontally) " +
		" and the players total (vertically).\n\n" +
		
		" HOW TO MODIFY THIS TABLE\n"+
		"  If the player wishes to change the play option associated " +
		" with any hand scenario, it is as simple as clicking on the " +
		" button until the desired play is shown.  The button " +
		" associated with the scenario will incrementally sequence " +
		" through the viable play options. Play options include: " +
		" HIT, STAY, DOUBLE, SURRENDER/HIT, and SURRENDER/STAND.  " +
		" SPLIT cannot be set from this table.\n\n" +
	
		" WHY WOULD I CHANGE THIS TABLE?\n" +
		"  This table is an excellent way to change the play " +
		"recommendation for a particular hand scenario.  By clicking on " +
		"the associated button,  the play recommendation can be changed " +
		"to a new recommendation.   Once the new recommendation has been " +
		"set, it will be used as the  recommendation on the CHEAT RESULTS " +
		"TABLE, and will be used when  play is automated.\n\n" +
		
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
