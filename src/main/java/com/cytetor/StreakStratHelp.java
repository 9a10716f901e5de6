/*
 * Builds the help page for the read-only streak strategy table. Configure titles and sizes the
 * inherited frame, loads text explaining win and loss streaks, moves the caret to the start and
 * adds the frame to the D_Table instance on the modal layer. It passes 3 as the first argument,
 * the same value as the count strategy page.
 */
package com.cytetor;

import com.melrovo.D_Table;

import javax.swing.JLayeredPane;

public class StreakStratHelp extends AbstractHelp{
	// Configure the class
	public void Configure(){
		internalFrame.setTitle("Streak Strategy Help Page");		
		internalFrame.setBounds(250, 50, 500, 450);
		
		// The text states its rules this way: pushes neither end nor extend a streak, so win, win,
		// win, push, win, loss counts as a 4-win streak and adds one to Wins-4, while the loss
		// opens a new loss streak. Any streak longer than 10, say 13 wins or 20 losses, is counted
		// in the Wins-10 or Losses-10 field. These rules are prose only, so the code that keeps
		// the streak tally is not checked against them here.
		textLabel.setText("STREAK STRATEGY TABLE\n\n" +
			"  This READ-ONLY table keeps the running tabulation for the " +
			" total number of consecutive wins and losses that occur. " +
			" Consecutive wins is known as a WIN STREAK, and consecutive " +
			" losses is known as a LOSS STREAK.\n\n" +
			" HOW IS A STREAK DEFINED\n" +
			"  A WIN STREAK is defined as the consecutive number of times " +
			" that a win occurs before a loss ocurrs.  A LOSS STREAK is " +
			" defined as the consecutive number of times that a loss occurs " +
			" before a win occurs. It should be noted that pushes DO NOT " +
			" stop a streak\n" +
			"  As an example, if a player has won 3 consecutive hands, then " +
			" the consecutive wins is 3. If he then encounters a push, the " +
			" consecutive wins is still 3.  If he then wins an additional hand " +
			" the consecutive wins is now 4.  If at this point, the player " +
			" losses the next hand, then the consecutive win streak ends. " +
			" The consecutive win streak is now officially 4 and the Wins-4 field " +
			" is increment by one.  The loss now starts the first consecutive " +
			" loss streak.\n\n" +
			" HOW DO I READ THIS TABLE?\n" +
			"  This table consists of a wins row and a losses row.  Each row has " +
			" 10 fields numbered 1 to 10.  Each field is indicative of a streak.  " +
			" Each time a consecutive streak ends, the associated field will be " +
			" incremented by 1.\n" +
			"  As an example if 4 consecutive wins is encountered, then the Wins-4 " +
			" field will be incremented by 1.  " +
			" As an example if 6 consecutive losses is encountered, then the " +
			" Losses-6 field will be incremented by 1.\n\n" +
			" WHAT HAPPENS WHEN MORE THAN 10 CONSECUTIVE WINS/LOSSES OCCURS?\n" +
			"  It is quite possible that greater than 10 consecutive wins or " +
			" 10 consecutive losses could be encountered.  If greater than " +
			" 10 consecutive wins are encountered, then the Wins-10 field will " +
			" just be incremented by 1 even though the streak is greater than " +
			" 10.  If greater than 10 consecutive losses are encountered, then " +
			" the Losses-10 field will just be incremented by 1 even though the " +
			" streak is greater than 10.\n" +
			"  As an example, if 13 consecutive wins are encountered, the " +
			" Wins-10 field will still be incremented by 1.  Consequently, if 20 " +
			" consecutive losses is encountered, then the Losses-10 field will be " +
			" incremented by 1.\n\n");

		// Position the cursor at the top
		textLabel.setCaretPosition(0);

		// Add the item to the table
		D_Table.GetInstance().AddObjectToPane(
				3, internalFrame, JLayeredPane.MODAL_LAYER);

	}
}
