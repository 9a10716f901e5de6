/*
 * Builds a Bank Entry Off/On radio submenu in the second menu of D_MenuBar and shows or hides the
 * BankButton singleton to match the choice.
 */
package com.menu;

import com.tellevia.BankButton;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

public class D_BankButton implements ActionListener {
	private D_MenuBar menuBar = null;
	private JMenu subMenu1 = null;
	private JRadioButtonMenuItem rbMenuItem1 = null;
	private JRadioButtonMenuItem rbMenuItem2 = null;
	private static final Font font_style = new Font(null, Font.BOLD, 14);

	/**
	 * Constructor
	 */
	public D_BankButton() {
		menuBar = D_MenuBar.GetInstance();
		subMenu1  = new JMenu("Bank Entry");

		subMenu1.setFont(font_style);
		subMenu1.setMnemonic(KeyEvent.VK_W);
		ButtonGroup group = new ButtonGroup();

		rbMenuItem1 = new JRadioButtonMenuItem("Off");
		rbMenuItem1.setFont(font_style);
		rbMenuItem1.setMnemonic(KeyEvent.VK_O);
		group.add(rbMenuItem1);

		rbMenuItem2 = new JRadioButtonMenuItem("On");
		rbMenuItem2.setFont(font_style);
		// On starts selected, but nothing here sets BankButton's visibility until an item is
		// clicked, so the menu and the button agree at start only if the button begins visible.
		rbMenuItem2.setSelected(true);
		rbMenuItem2.setMnemonic(KeyEvent.VK_N);
		group.add(rbMenuItem2);

		rbMenuItem1.addActionListener(this);
		rbMenuItem2.addActionListener(this);

		subMenu1.add(rbMenuItem1);
		subMenu1.add(rbMenuItem2);
		menuBar.AddToSubMenu2(subMenu1);
	}

	/**
	 *  Implement the ActionListener interface
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Only visibility changes here; no Config flag or status indicator is touched, unlike in
		// the Basic and Cheat result menus.
		if (e.getSource() == rbMenuItem1) {
			BankButton.GetInstance().SetVisibility(false);
		}
		else if (e.getSource() == rbMenuItem2) {
			BankButton.GetInstance().SetVisibility(true);
		}
	}
}
