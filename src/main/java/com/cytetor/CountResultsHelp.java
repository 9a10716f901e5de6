/*
 * Sets up the help page for the read-only count results table, whose text covers the running
 * count, the favorable and unfavorable totals and win percents, and the shoe position. As in the
 * other help pages, Configure must run after the inherited constructor. It titles and sizes the
 * frame, fills the text area and moves the caret to the start. Finally it adds the frame to the
 * D_Table instance with first argument 1, the value the other results and status pages also pass.
 */
package com.cytetor;

import com.melrovo.D_Table;

import javax.swing.JLayeredPane;

/**
 * Adding the frame on JLayeredPane.MODAL_LAYER places it above components on the default and
 * palette layers of that pane, so the help stays in front of ordinary content there.
 */
public class CountResultsHelp extends AbstractHelp{
	// Configure the class
	public void Configure(){
		internalFrame.setTitle("Count Results Help Page");		
		// The position is relative to the pane the frame ends up in: top-left at (250, 50), and
		// with a 500 by 450 size it reaches to (750, 500).
		internalFrame.setBounds(250, 50, 500, 450);

		// The colour rules in this text are plain prose: green, red and yellow for the running
		// count, and green and black for the shoe position. Nothing here reads them from the code
		// that paints those fields, so a change there needs a matching edit in this string.
		textLabel.setText(
			" COUNT RESULTS TABLE\n\n" +
			"  This READ-ONLY table is used to display some of the basic " +
			" results that are commonly desired when using a counting strategy. " +
			" Specifically, this table will display the RUNNING " +
			" COUNT, TOTAL FAVORABLE COUNT, TOTAL FAVORABLE WIN PERCENT, TOTAL " +
			" UNFAVORABLE COUNT, TOTAL UNFAVORABLE WIN PERCENT and the SHOE " +
			" POSITION.\n\n " +
					
			"WHAT IS THE RUNNING COUNT FIELD\n" +
			"  The RUNNING COUNT is the colored box located at the top of " +
			" this table.  This field will display the running count based " +
			" on the values set as favorable or unfavorable.\n" +
			"  If the RUNNING COUNT is FAVORABLE, then the field will turn " +
			" green.  If the RUNNING COUNT is UNFAVORABLE, then the field " +
			" will turn red.  If the RUNNING COUNT is neutral, then the " +
			" field will turn yellow.  The RUNNING COUNT value will also be " +
			" displayed.\n\n" +
					
			"  WHAT ARE THE FAVOABLE AND UNFAVORABLE FIELDS\n" +
			"  The TOTAL FAVORABLE COUNT and TOTAL UNFAVORABLE COUNT are the " +
			" gray fields located in the middle of this table.  These fields " +
			" will keep track of the total number of times that a play occured " +
			" while the RUNNING COUNT was FAVORABLE and UNFAVORABLE, " +
			" respectfully.  In addition, the total percent of wins that occurred " +
			" while the RUNNING COUNT is FAVORABLE and UNFAVORABLE is also " +
			" displayed.\n\n" +

			" WHAT IS THE SHOE POSITION FIELD\n" +
			"  The SHOE POSITION FIELD is the indicator of how much of the " +
			" shoe still remains to be played.  In addition, this field will " +
			" show whether the shoe is currently in a desired position based on " +
			" the MINIMUM SHOE LEFT setting in the COUNT STRATEGY table located " +
			" on the ADVANCED STRATEGY tab.  This field will turn green when the " +
			" amount of shoe left is less than the specified MINIMUM SHOE LEFT " +
			" field.  In addition, this field will turn black when the amount " +
			" of shoe left is greater than the specified MINIMUM SHOE LEFT field.\n\n" +

			" HOW DO YOU CHANGE WHAT IS FAVORABLE AND UNFAVORABLE\n" +
			"  The FAVORABLE and UNFAVORABLE bounds can be changed by modifying " +
			" the values set on the COUNT STRATEGY table located on the " +
			" ADVANCED STRATEGY tab.\n\n" +
					
			" HOW DO YOU CHANGE THE DESIRABILITY OF THE SHOE POSITION\n" +
			"  The desirability of the shoe position can be changed by modifying " +
			" the MINIMUM SHOE LEFT field on the COUNT STRATEGY table located " +
			" on the ADVANCED STRATEGY tab.\n\n" +

			" HOW DOES THE SHOE POSITION RELATE TO THE UNFAVORABLE AND " +
			" UNFAVORABLE FIELDS\n" +
			"  The SHOE POSITION and UNFAVORABLE/FAVORABLE fields relate to each " +
			" other in that it is possible to only have the unfavorable/favorable " +
			" plays occur when a certain amount of shoe is left.  As an " +
			" example, you may want the FAVORABLE or UNFAVORABLE plays to occur " +
			" when only 25% of the shoe remains.\n\n" +
					
			" ASSOCIATIONS\n" +
			"  This table is one of the tables that can have its visibility " +
			" turned on or off from the VISIBILITY pulldown menu at the top of " +
			" this display.  Turning this table off is a good idea if you do not " +
			" want to see the information, or if you want to help speed up " +
			" performance then in automatic play mode.\n" +
			"  The results that get displayed in this table can also be configured " +
			" by changing the values on the COUNT STRATEGY table located on the " +
			" ADVANCED STRATEGY tab.\n\n");

		// Position the cursor at the top
		textLabel.setCaretPosition(0);

		// Add the item to the table
		D_Table.GetInstance().AddObjectToPane(
				1, internalFrame, JLayeredPane.MODAL_LAYER);

	}
}
