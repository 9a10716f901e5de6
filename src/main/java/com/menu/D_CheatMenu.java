/*
 * Builds a Cheat Results Off/On radio submenu in the second menu of D_MenuBar, followed by a
 * separator. It keeps Config's cheat-reference flag, the visibility of the D_CheatResults display
 * and the status indicator set to the chosen value.
 */
package com.menu;

import com.basic.Config;
import com.dorbetor.D_CheatResults;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

public class D_CheatMenu implements ActionListener {
	private D_MenuBar menuBar = null;
	private JMenu subMenu1 = null;
	private JRadioButtonMenuItem rbMenuItem1 = null;
	private JRadioButtonMenuItem rbMenuItem2 = null;
	private static final Font font_style = new Font(null, Font.BOLD, 14);

	/**
	 * Constructor
	 */
	public D_CheatMenu() {
		menuBar = D_MenuBar.GetInstance();
		subMenu1  = new JMenu("Cheat Results");

		subMenu1.setFont(font_style);
		subMenu1.setMnemonic(KeyEvent.VK_W);
		ButtonGroup group = new ButtonGroup();

		rbMenuItem1 = new JRadioButtonMenuItem("Off");
		rbMenuItem1.setFont(font_style);
		rbMenuItem1.setMnemonic(KeyEvent.VK_O);
		group.add(rbMenuItem1);

		rbMenuItem2 = new JRadioButtonMenuItem("On");
		rbMenuItem2.setFont(font_style);
		// On starts selected, but the three targets are set only when an item is clicked, so until
		// then their state comes from their own classes.
		rbMenuItem2.setSelected(true);
		rbMenuItem2.setMnemonic(KeyEvent.VK_N);
		group.add(rbMenuItem2);

		rbMenuItem1.addActionListener(this);
		rbMenuItem2.addActionListener(this);

		subMenu1.add(rbMenuItem1);
		subMenu1.add(rbMenuItem2);
		menuBar.AddToSubMenu2(subMenu1);
		menuBar.AddSeparatorToMenu2();
	}

	/**
	 *  Implement the ActionListener interface
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Mirrors D_BasicMenu with the cheat counterparts: each branch writes Config, then the
		// display, then the indicator, all with one value.
		if (e.getSource() == rbMenuItem1) {
			Config.GetInstance().SetCheatRef(false);
			D_CheatResults.GetInstance().SetVisibility(false);
			D_StatusArea.GetInstance().SetCheatRefIndctr(false);
		}
		else if (e.getSource() == rbMenuItem2) {
			Config.GetInstance().SetCheatRef(true);
			D_CheatResults.GetInstance().SetVisibility(true);
			D_StatusArea.GetInstance().SetCheatRefIndctr(true);
		}
	}
}
