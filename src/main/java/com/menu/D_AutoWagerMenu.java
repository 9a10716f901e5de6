/*
 * Builds the Wager Strategy Off/On radio submenu in the first menu of D_MenuBar, with Off selected
 * at start. Turning it on resets D_WagerStrategy and takes its next wager. When auto count is also
 * on, a count recommendation of 1 overrides that wager with 10. The handler places the wager on
 * WagerButton and only then sets the Config flag and the status indicator.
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

public class D_AutoWagerMenu implements ActionListener {
	private D_MenuBar menuBar = null;
	private JMenu  subMenu1   = null;
	private JRadioButtonMenuItem rbMenuItem1 = null;
	private JRadioButtonMenuItem rbMenuItem2 = null;
	private static final Font font_style = new Font(null, Font.BOLD, 14);

	/**
	 * Constructor
	 */
	public D_AutoWagerMenu() {
		menuBar = D_MenuBar.GetInstance();
		subMenu1  = new JMenu("Wager Strategy");

		subMenu1.setFont(font_style);
		subMenu1.setMnemonic(KeyEvent.VK_W);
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
			// Off clears only the flag and the indicator; the wager already on the button stays.
			Config.GetInstance().SetAutoWager(false);
			D_StatusArea.GetInstance().SetAutoWagerIndctr(false);
		}
		else if (e.getSource() == rbMenuItem2) {                
			// Reset wager strategy
			D_WagerStrategy.GetInstance().Reset();

			// Reset comes first, so the wager is taken from a freshly reset strategy rather than
			// from the middle of a streak.
			int wager = D_WagerStrategy.GetInstance().GetNextWager();

			// Automatically place wager for desired amount
			if ((Config.GetInstance().GetAutoCount()) && (D_CountResults.GetInstance().GetRecommendation() == D_CountResults.FAVORABLE))
			{
				// Reached only when auto count is on and the recommendation is FAVORABLE: a strategy wager
				// of 5 becomes 10, while with auto count off the strategy's value stands.
				wager = 10;  
			}

			WagerButton.GetInstance().SetWagerAmount(wager);
			WagerButton.GetInstance().SetFocus(true);
			Config.GetInstance().SetAutoWager(true);

			D_StatusArea.GetInstance().SetAutoWagerIndctr(true);
		}
	}
}
