/*
 * Builds the help page for the read-only cheat results table, whose text explains that its
 * recommendations come from the matrix tables and that its visibility is set from a pulldown menu.
 * Configure titles and sizes the inherited frame, loads that text, returns the caret to the start
 * and adds the frame to the D_Table instance on the modal layer with first argument 1.
 */
package com.cytetor;

import com.melrovo.D_Table;

import javax.swing.JLayeredPane;

public class CheatResultsHelp extends AbstractHelp{
	// Configure the class
	public void Configure(){
		internalFrame.setTitle("Cheat Results Help Page");		
		internalFrame.setBounds(250, 50, 500, 450);

		// The text is a single string constant, so the play names and menu names in it are not
		// read from the tables or menus and must be edited here if those change.
		textLabel.setText(
			" CHEAT RESULTS TABLE\n\n" +
			"  This READ-ONLY table is used to display the basic recommendation " +
			" for each play.  The recommendations will be to either HIT, STAND, " +
			" SPLIT, SURRENDER, DOUBLE DOWN, SURRENDER/HIT, or SURENDER/STAND.  " +
			" In addition, the recommendation will be color coordinated to more " +
			" accurately present the recommendation.\n\n " +
					
			"WHAT IF I DO NOT WANT TO DISPLAY THE RECOMMENDATION\n" +
			"  In order to test your skills at performing the right play, it is " +
			" possible to turn the visibility of the cheat results table on and " +
			" of by the VISIBILITY pulldown menu.  In this way, the correct play " +
			" will not be displayed.\n\n" +
					
			" HOW CAN I MODIFY THE RECOMMENDATION\n" +
			"  The recommendation that gets displayed within this table is " +
			" based upon the recommendations that are set within the MATRIX TABLES " +
			" located on the BASIC STRATEGY tab.  Therefore, in order to change the " +
			" recommendation, all you need to do is go to the BASIC STRATEGY tab " +
			" and modify the entries within the MATRIX TABLES.\n\n" +
					
			" ASSOCIATIONS\n" +
			"  The VISIBILITY pulldown menu will turn the visibility of the " +
			" cheat results table on and off.\n " +
			" The MATRIX TABLES located on the BASIC STRATEGY tab will allow the " +
			" user to make modifications to the recommendations that are " +
			" displayed.\n\n");

		// Position the cursor at the top
		textLabel.setCaretPosition(0);

		// Add the item to the table
		D_Table.GetInstance().AddObjectToPane(
				1, internalFrame, JLayeredPane.MODAL_LAYER);

	}
}
