/*
 * Produces the help page for the interactive count strategy table, the longest text in this
 * package. The text explains the ten count streak fields, the favorable and unfavorable bounds,
 * the minimum shoe left, the strategy type choice, and the count wager and wager increase pair.
 * Configure titles and sizes the inherited frame and loads the text. It then rewinds the caret so
 * a reader starts at the heading instead of wherever setText left it, and finally adds the frame
 * to the D_Table instance on the modal layer.
 */
package com.cytetor;

import com.melrovo.D_Table;

import javax.swing.JLayeredPane;

/**
 * Passes 3 as the first argument to AddObjectToPane, the same value as the streak strategy page,
 * whereas the results and status pages pass 1 and the matrix pages pass 2. The call comes last,
 * once the title, bounds, text and caret are all set.
 */
public class CountStratHelp extends AbstractHelp{
	// Configure the class
	public void Configure(){
		// The title bar is the only visible label that tells the pages apart, since every help
		// page shares the same bounds and text colours.
		internalFrame.setTitle("Count Strategy Help Page");		
		// At (250, 50) with width 500 and height 450, the frame occupies x 250 to 750 and y 50 to
		// 500 of its parent; with line wrap on, the text reflows to that width.
		internalFrame.setBounds(250, 50, 500, 450);
		
		// The text's own worked wager example reads: favorable count +5 and running count +7 give
		// 7 - 5 = 2 steps over; two 5% steps make 10%, and $35 + $35 × 0.10 = $38.50, which the
		// text says is shown as $38. The field counts it gives (10 streak fields, 2 bound fields,
		// and one each of shoe, type, wager and increase) are literal prose, not derived from the
		// table, so changing the table's fields means editing these sentences too.
		textLabel.setText(
			"COUNT STRATEGY TABLE\n\n" +
			"  This INTERACTIVE table allows the user to modify many different " +
			" attributes associated with setting the count strategy.  This table " +
			" consists of 10 COUNT STREAK fields, 2 FAVORABLE/UNFAVORABLE fields, " +
			" 1 MINIMUM SHOE LEFT field, 1 STRATEGY TYPES field, 1 COUNT WAGER field " +
			" and 1 WAGER INCREASE field.\n" +
			" This table will allow the user to specify a pre-defined strategy, or " +
			" enter a tailored strategy.  Whichever is selected, the strategy can then " +
			" be configured to only occur when a certain favorable count occurs.  " +
			" In addition, the strategy can be tailored even farther to only " +
			" occur when a certain portion of the shoe still remains. " +
			" It should be noted that an increase in wager as a result of " +
			" favorable hands will only occur if the count strategy is turned on " +
			" from the AUTO pulldown menu located on the PLAY tab.\n\n" +
					
			" WHAT IS THE 10 COUNT STREAK FIELDS\n" +
			"  These fields represent the count value for each of the cards within " +
			" a count strategy.  These fields are numbered 2,3,4,5,6,7,8,9,10,A " +
			" which represent each of the card values (2-9), all the face cards " +
			" (10), and the ace (A).  There is no need to represent the face cards " +
			" individually since count strategies consider face cards to all " +
			" be the same value.\n" +
			"  These fields will be populated with the count values based on " +
			" the count strategy that is selected.  Count strategies can either " +
			" be selected from the STRATEGY TYPE field, or can manually be " +
			" entered by selecting each count field and changing its count value.  " +
			" If you are manually entering the values in the fields, make sure " +
			" to press the enter key after the count value has been entered in " +
			" each field.  If you do not see the field temporarily change to " +
			" green then the entry will not be accounted for in the count streak " +
			" strategy.\n\n" +
					
			" WHAT ARE THE 2 FAVORABLE/UNFAVORALE FIELDS\n" +
			"  The FAVORABLE and UNFAVORABLE fields are the entry fields use to " +
			" specify the count value to be considered favorable and unfavorable, " +
			" respectfully.  Once the running count of the count strategy reaches" +
			" either the favorable or unfavorable value, then the hand will be " +
			" considered either favorable or unfavorable, respectfully.  When " +
			" the hand is considered favorable, then the wager will be increased " +
			" by the value specified within the COUNT WAGER and WAGER INCREASE " +
			" fields.  No increase in wager will occur when the hand is considered " +
			" unfavorable.\n" +
			"  Each of these fields can be changed by manually entering the " +
			" values in the fields. Make sure to press the enter key after the " +
			" count value has been entered in each field.  The field will " +
			" temporarily turn green to signify that the value was accepted.\n\n" +
					
			" WHAT IS THE MINIMUM SHOE LEFT FIELD\n" +
			"  The MINIMUM SHOE LEFT field is used to specify the amount of shoe " +
			" that must be left in order for the count strategy to be used.  This " +
			" field exists because sometimes it is desirable to only use a count " +
			" strategy when a certain amount of shoe is left.  As an example, it " +
			" is sometimes desirable to only use a count strategy when 50% or 25% " +
			" of the shoe exists.\n\n" +
					
			" WHAT IS THE STRATEGY TYPE FIELD\n" +
			"  The STRATEGY TYPE field is used to select some of the commonly " +
			" known count strategies.  Please reference the internet for " +
			" information about the theory behind each of these count " +
			" strategies.\n\n" +
					
			" WHAT ARE THE COUNT WAGER FIELD AND THE WAGER INCREASE FIELDS\n" +
			"  The COUNT WAGER field and the WAGER INCREASE field are used in tandem " +
			" to specify the wager that should be placed whenever the shoe is " +
			" determined to be favorable.  By default, these fields are set so that a " +
			" $35 wager will initially be placed and a 5% increase in wager will occur " +
			" for each increment that the RUNNING COUNT goes over the FAVORALBE COUNT " +
			" value.\n" +
			"   Using this example, if the FAVORABLE COUNT value is +5 and the current " +
			"RUNNING COUNT is +7, then the RUNNING COUNT is two increments over " +
			" the FAVORABLE COUNT value.  Hence, the wager that should be placed is " +
			" $35+($35*(0.05+0.05) = $38.50.  In the interest of simplicity, this " +
			" will be rounded to $38.  Each new increment that the RUNNING COUNT " +
			" goes over the FAVORABLE COUNT value will result in an increase in wager.\n" +
			" This field pair is completely configurable and can be tailored to specific wagering combinations.\n\n" +
			
			" HOW CAN I MODIFY THE STREAK FIELDS\n" +
			"  The values for the STREAK fields can be modified by entering a " +
			" new value into the field and pressing the enter key.  Once this " +
			" is completed, the field will temporarily change to the color green " +
			" to signify that the new entry was acknowledged.  If the enter key is " +
			" not pressed, the entry will not be accounted for in the count streak " +
			" strategy.\n\n" +

			" ASSOCIATIONS\n" +
			"  The AUTO pulldown menu located on the PLAY tab should be used to " +
			" turn the count strategy on and off.\n" +
			"  The WAGER field located at the bottom of the PLAY tab will contain " +
			" the wager values that are determined from this table whenever the " +
			"the count strategy is turned on.\n\n");

		// Position the cursor at the top
		textLabel.setCaretPosition(0);

		// Add the item to the table
		D_Table.GetInstance().AddObjectToPane(
				3, internalFrame, JLayeredPane.MODAL_LAYER);

	}
}
