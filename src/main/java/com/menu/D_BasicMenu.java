/*
 * Builds a Basic Results Off/On radio submenu in the second menu of D_MenuBar. On each choice, it
 * sets Config's basic-reference flag, the visibility of the D_BasicResults display and the status
 * indicator to the same value.
 */
package com.menu;

import com.basic.Config;
import com.dorbetor.D_BasicResults;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

public class D_BasicMenu implements ActionListener {
	private D_MenuBar menuBar = null;
	private JMenu subMenu1 = null;
	private JRadioButtonMenuItem rbMenuItem1 = null;
	private JRadioButtonMenuItem rbMenuItem2 = null;
	private static final Font font_style = new Font(null, Font.BOLD, 14);

	/**
	 * Constructor
	 */
	public D_BasicMenu() {
		menuBar = D_MenuBar.GetInstance();
		subMenu1  = new JMenu("Basic Results");

		subMenu1.setFont(font_style);
		subMenu1.setMnemonic(KeyEvent.VK_W);
		ButtonGroup group = new ButtonGroup();

		rbMenuItem1 = new JRadioButtonMenuItem("Off");
		rbMenuItem1.setFont(font_style);
		rbMenuItem1.setMnemonic(KeyEvent.VK_O);
		group.add(rbMenuItem1);

		rbMenuItem2 = new JRadioButtonMenuItem("On");
		rbMenuItem2.setFont(font_style);
		// On is selected at start, yet nothing is updated until a click, so Config, the display
		// and the indicator keep whatever state they were given elsewhere until then.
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
		// Both branches set the same three targets in the same order with opposite values, so a
		// change to one branch should be mirrored in the other.
		if (e.getSource() == rbMenuItem1) {
			Config.GetInstance().SetBasicRef(false);
			D_BasicResults.GetInstance().SetVisibility(false);
			D_StatusArea.GetInstance().SetBasicRefIndctr(false);
		}
		else if (e.getSource() == rbMenuItem2) {
			Config.GetInstance().SetBasicRef(true);
			D_BasicResults.GetInstance().SetVisibility(true);
			D_StatusArea.GetInstance().SetBasicRefIndctr(true);
		}
	}
}
