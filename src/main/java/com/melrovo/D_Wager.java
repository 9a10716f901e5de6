/*
 * Adds on-screen labels to a wager: each instance owns a wager label and an insurance label,
 * created hidden at the same spot and added to layer 1 of the shared table. Callers move them with
 * the location setters, show or hide them with the display methods, and take both off the table
 * with RemoveLabels.
 */
package com.melrovo;

import com.basic.Wager;

import java.awt.Color;
import java.awt.Font;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JLabel;

/**
 * Wager that shows the wager and insurance amounts on the table.
 */
public class D_Wager extends Wager {

	// object properties
	private static D_Table table = D_Table.GetInstance();
	
	/**
	 * Each wager has its own labels, while the table and currency formatter are static and shared
	 * by all wagers.
	 */
	private JLabel wagerLabel = new JLabel();
	private JLabel insuranceLabel;

    private static NumberFormat localCurrency = java.text.NumberFormat.getCurrencyInstance(Locale.US);
    private static final Font font_style = new Font(null, Font.BOLD, 12);
	
 	// method that sets up the JLabels
	public D_Wager() {
		// Wager JLabel

		wagerLabel.setFont(font_style);
		wagerLabel.setForeground(Color.white);
		// the label stays hidden until it is placed and shown
		wagerLabel.setBounds(800, 40, 100, 40);
		wagerLabel.setText("Wgr: $          ");
		wagerLabel.setVisible(false);

		// Insurance JLabel
		insuranceLabel = new JLabel();
		insuranceLabel.setFont(font_style);
		insuranceLabel.setForeground(Color.white);
		// the label stays hidden until it is placed and shown
		insuranceLabel.setBounds(800, 40, 100, 40);
		insuranceLabel.setText("Ins: $$          ");
		insuranceLabel.setVisible(false);

		// Place the JLabels on the Table
		table.AddObjectToPane(1, wagerLabel, D_Table.DF_WAGER_LR);
		table.AddObjectToPane(1, insuranceLabel, D_Table.DF_WAGER_LR);
	}
	
	// DisplayWagerTotal - Method that shows or hides the wager JLabel on the Table
	public void DisplayWagerTotal(boolean makeVisible) {
		
		if(makeVisible) {
			// With a zero or negative total the text is not changed, so the label shows its
			// earlier amount or the placeholder set in the constructor.
			if(wagerTotal > 0) {	// only update the text when there is an amount to show
				wagerLabel.setText(new StringBuffer("Wgr:  ").append(localCurrency.format(wagerTotal)).toString());
			}
			
			wagerLabel.setVisible(true);
		} else {
			// Hiding the wager label
			wagerLabel.setVisible(false);
		}
	}
	
	// DisplayInsuranceTotal - Method that shows or hides the insurance JLabel on the Table
	public void DisplayInsuranceTotal(boolean makeVisible) {
		
		if(makeVisible) {
			// Insurance follows the same rule: a total above zero is formatted as US currency,
			// otherwise the old text stays.
			if(insuranceTotal > 0) {	// only update the text when there is an amount to show
				insuranceLabel.setText(new StringBuffer("Ins:     ").append(localCurrency.format(insuranceTotal)).toString());
			}
			
			insuranceLabel.setVisible(true);
		} else {
			// Hiding the insurance label
			insuranceLabel.setVisible(false);
		}
	}
	
	// Method that sets up the location of the wager JLabel
	public void SetWagerLocation(int xloc, int yloc) {
		wagerLabel.setLocation(xloc, yloc);
	}
	
	// Method that sets up the location of the insurance JLabel
	public void SetInsuranceLocation(int xloc, int yloc) {
		insuranceLabel.setLocation(xloc, yloc);
	}
	
	// Method that removes the 2 JLabels from the Table
	public void RemoveLabels() {
		// Both labels must be removed from layer 1, the layer they were added to, or they stay on
		// the table.
		table.RemoveObjectFromPane(1, wagerLabel);
		table.RemoveObjectFromPane(1, insuranceLabel);
	}
	
}
