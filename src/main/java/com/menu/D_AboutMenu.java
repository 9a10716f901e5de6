/*
 * Adds a bold 14-point About item with A as its mnemonic to the third submenu of the shared
 * D_MenuBar; each time it is chosen, the handler prints a line to standard output and builds a new
 * D_About.
 */
package com.menu;

import com.melrovo.D_About;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;

public class D_AboutMenu implements ActionListener {
	private D_MenuBar  menuBar = null;
	private JMenuItem  menuItem = null;

	/**
	 * Constructor
	 */
	public D_AboutMenu() {
		menuBar = D_MenuBar.GetInstance();
		menuItem = new JMenuItem("About RoyalDoyle");
		menuItem.setFont(new Font(null, Font.BOLD, 14));
		menuItem.setMnemonic(KeyEvent.VK_A);
		menuItem.addActionListener(this);
		menuBar.AddToSubMenu3(menuItem);
	}

	/**
	 *  Implement the ActionListener interface
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		System.out.println("About was pressed");

		new D_About();
	}
}
