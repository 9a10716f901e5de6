/*
 * Shows the player's bank as an editable, centred text field on the table. The single instance
 * builds and places the field on the first GetInstance call. Pressing Enter parses the typed
 * integer, stores it and hands it to the bank display, and text that fails to parse is replaced by
 * the last accepted total.
 */
package com.tellevia;

import com.melrovo.D_Bank;
import com.melrovo.D_Table;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLayeredPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class BankButton implements ActionListener {

	// Static Finals
	// Creates a static Table instance.
	private static final D_Table table = D_Table.GetInstance();
	// Creates singleton instance.
	private static BankButton instance = null;

	private static final JTextField bankField = new JTextField();
	/**
	 * Static, so the last accepted total is shared; 10000 is the first value shown.
	 */
	private static int bankTotal = 10000;
	private static int xloc = 825;
	private static int yloc = 40;

	protected BankButton() {
		bankField.setBounds(xloc, yloc, 160, 20);
		bankField.setVisible(true);
		bankField.setHorizontalAlignment(SwingConstants.CENTER);
		bankField.setFont(new Font(null, Font.BOLD, 14));
		bankField.setText(new Integer(bankTotal).toString());
		bankField.addActionListener(this);
		table.AddObjectToPane(1, bankField,
				JLayeredPane.PALETTE_LAYER);
	}

	public static synchronized BankButton GetInstance() {
		if (instance == null) {
			instance = new BankButton();
		}
		return instance;
	}

	// Visibility control.
	public void SetVisibility(boolean setIt) {
		bankField.setVisible(setIt);
	}

	// Focus control.
	public void SetFocus(boolean setIt) {
		bankField.requestFocus(setIt);
	}

	// Balance control.
	public int GetBalance() {
		return bankTotal;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			bankTotal = new Integer(e.getActionCommand()).intValue();

			D_Bank myDBInstance = D_Bank.GetDBInstance();
			myDBInstance.SetTotal(bankTotal);
			myDBInstance.DisplayBankTotal();

		} catch (NumberFormatException nfe) {
			// Example: with total 10000, entering "abc" or "12.5" fails the integer parse, so the
			// field goes back to 10000 and the bank is not told.
			bankField.setText(String.valueOf(bankTotal));
		}

	}
}
