/*
 * Configures the inherited frame as the help page for the read-only basic results table. It sets a
 * title and fixed bounds, loads text describing the won, lost and pushed totals, resets the caret
 * to the top and places the frame on the D_Table instance's modal layer with first argument 1.
 */
package com.cytetor;

import com.melrovo.D_Table;

import javax.swing.JLayeredPane;

public class BasicResultsHelp extends AbstractHelp{
	// Configure the class
	public void Configure(){
		internalFrame.setTitle("Basic Results Help Page");		
		// Every help page in this package uses these same bounds, so a size change has to be made
		// in each Configure separately.
		internalFrame.setBounds(250, 50, 500, 450);

		// The pieces carry their own leading or trailing spaces to keep words apart once joined; a
		// piece with neither runs two words together.
		textLabel.setText(
			" BASIC RESULTS TABLE\n\n" +
			"  This READ-ONLY table is a used to display some of the basic " +
			" results that are commonly desired when playing blackjack.  " +
			" Specifically, this table will display the TOTAL HANDS PLAYED, " +
			" the TOTAL HANDS WON, the TOTAL PERCENT WON, the TOTAL HANDS LOST, " +
			" the TOTAL PERCENT LOST, the TOTAL HANDS PUSHED, and the " +
			"TOTAL PERCENT PUSHES.\n\n " +
					
			"HOW DO I USE THIS TABLE\n" +
			"  This table is a good way to judge the effectiveness of your " +
			" style of blackjack play.  Obviously, if you are winning more than " +
			" you are losing, then your play style is working.\n" +
			"  This table is also a good tool in determining the effectiveness " +
			" of tailoring the betting and counting strategies provided by " +
			" this application especially when running in automatic play mode.\n\n" +
					
			" ASSOCIATIONS\n" +
			"  This table is one of the tables that can have its visibility " +
			" turned on or off from the pulldown menu at the top of the display. " +
			"  Turning this table off is a good idea if you do not want to see " +
			"the information, or if you want to help speed up performance when " +
			" in automatic play mode.\n\n");

		// Position the cursor at the top
		textLabel.setCaretPosition(0);

		// Add the item to the table
		D_Table.GetInstance().AddObjectToPane(
				1, internalFrame, JLayeredPane.MODAL_LAYER);

	}
}
