/*
 * Builds an Off/On radio submenu for the count strategy in the first menu of D_MenuBar and keeps
 * Config's auto-count flag and the status indicator in step with the choice. Turning it on also
 * picks a starting wager before the flag is raised.
 */
package com.menu;

import com.basic.Config;
import com.tellevia.WagerButton;
import com.dorbetor.D_CountResults;
import com.dorbetor.D_WagerStrategy;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

public class D_AutoCountMenu implements ActionListener {
	private D_MenuBar menuBar = null;
	private JMenu  subMenu1   = null;
	private JRadioButtonMenuItem rbMenuItem1 = null;
	private JRadioButtonMenuItem rbMenuItem2 = null;
	private static final Font font_style = new Font(null, Font.BOLD, 14);

	/**
	 * Constructor
	 */
	public D_AutoCountMenu() {
		menuBar = D_MenuBar.GetInstance();
		subMenu1  = new JMenu("Count Strategy");

		subMenu1.setFont(font_style);
		subMenu1.setMnemonic(KeyEvent.VK_C);
		// The group makes Off and On mutually exclusive, with Off selected at start.
		ButtonGroup group = new ButtonGroup();

		rbMenuItem1 = new JRadioButtonMenuItem("Off");
		rbMenuItem1.setFont(font_style);
		rbMenuItem1.setSelected(true);
		rbMenuItem1.setMnemonic(KeyEvent.VK_O);
		group.add(rbMenuItem1);

		rbMenuItem2 = new JRadioButtonMenuItem("On");
		rbMenuItem2.setFont(font_style);
		rbMenuItem2.setMnemonic(KeyEvent.VK_N);
		group.add(rbMenuItem2);

		rbMenuItem1.addActionListener(this);
		rbMenuItem2.addActionListener(this);

		subMenu1.add(rbMenuItem1);
		subMenu1.add(rbMenuItem2);
		menuBar.AddToSubMenu1(subMenu1);
	}

	/**
	 *  Implement the ActionListener interface
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == rbMenuItem1) {
			// Turning off clears only the flag and the indicator; the current wager amount is left
			// as it is.
			Config.GetInstance().SetAutoCount(false);
			D_StatusArea.GetInstance().SetAutoCountIndctr(false);
		}
		else if (e.getSource() == rbMenuItem2) {                
			// Wager priority, from lowest to highest: the amount already on WagerButton, then the
			// strategy's next wager if auto wager is on, then a fixed 10 when the recommendation
			// is FAVORABLE. For example, 5 on the button, 15 from the strategy and a FAVORABLE
			// recommendation gives 10.
			int wager = WagerButton.GetInstance().GetWagerAmount();
			if (Config.GetInstance().GetAutoWager())
			{
				wager = D_WagerStrategy.GetInstance().GetNextWager();
			}
			if (D_CountResults.GetInstance().GetRecommendation() == D_CountResults.FAVORABLE)
			{
				wager = 10;  
			}
			WagerButton.GetInstance().SetWagerAmount(wager);
			Config.GetInstance().SetAutoCount(true);
			D_StatusArea.GetInstance().SetAutoCountIndctr(true);
		}
	}
}
