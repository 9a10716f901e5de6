/*
 * Builds the Auto Speed radio submenu in the first menu of D_MenuBar with five levels, Off, Slow,
 * Medium, Fast and Max, followed by a separator. Choosing a level writes a level number to Config,
 * pushes one delay value to each of five autoplay button singletons and updates the status
 * indicator. No shared table drives this: each branch sets all three places by hand, so they must
 * be kept in agreement branch by branch.
 */
package com.menu;

import com.basic.Config;
import com.tellevia.ContinueButton;
import com.tellevia.EvenMoneyButton;
import com.tellevia.InsuranceButton;
import com.tellevia.SelectionButton;
import com.tellevia.WagerButton;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

public class D_AutoSpeedMenu implements ActionListener {
	private D_MenuBar menuBar = null;
	private JMenu  subMenu1   = null;
	/**
	 * Items 1 to 5 are Off, Slow, Medium, Fast and Max in that order; actionPerformed tells them
	 * apart by object identity through getSource.
	 */
	private JRadioButtonMenuItem rbMenuItem1 = null;
	private JRadioButtonMenuItem rbMenuItem2 = null;
	private JRadioButtonMenuItem rbMenuItem3 = null;
	private JRadioButtonMenuItem rbMenuItem4 = null;
	private JRadioButtonMenuItem rbMenuItem5 = null;
	private static final Font font_style = new Font(null, Font.BOLD, 14);

	/**
	 * Constructor
	 * <br><br>
	 * NOTE: All radio buttons associated with the autoplay speeds 
	 *       are added to the object as well via the mechanisms 
	 *       described below.
	 */
	public D_AutoSpeedMenu() {
		menuBar = D_MenuBar.GetInstance();
		subMenu1  = new JMenu("Auto Speed");

		subMenu1.setFont(font_style);
		subMenu1.setMnemonic(KeyEvent.VK_S);
		// Placing all five items in one group keeps at most one selected, and since Off starts
		// selected exactly one stays selected.
		ButtonGroup group = new ButtonGroup();

		rbMenuItem1 = new JRadioButtonMenuItem("Off");
		rbMenuItem1.setFont(font_style);
		rbMenuItem1.setSelected(true);
		rbMenuItem1.setMnemonic(KeyEvent.VK_O);
		group.add(rbMenuItem1);

		rbMenuItem2 = new JRadioButtonMenuItem("Slow");
		rbMenuItem2.setFont(font_style);
		rbMenuItem2.setMnemonic(KeyEvent.VK_S);
		group.add(rbMenuItem2);

		rbMenuItem3 = new JRadioButtonMenuItem("Medium");
		rbMenuItem3.setFont(font_style);
		rbMenuItem3.setMnemonic(KeyEvent.VK_M);
		group.add(rbMenuItem3);

		rbMenuItem4 = new JRadioButtonMenuItem("Fast");
		rbMenuItem4.setFont(font_style);
		rbMenuItem4.setMnemonic(KeyEvent.VK_F);
		group.add(rbMenuItem4);

		rbMenuItem5 = new JRadioButtonMenuItem("Max");
		rbMenuItem5.setFont(font_style);
		rbMenuItem5.setMnemonic(KeyEvent.VK_X);
		group.add(rbMenuItem5);

		rbMenuItem1.addActionListener(this);
		rbMenuItem2.addActionListener(this);
		rbMenuItem3.addActionListener(this);
		rbMenuItem4.addActionListener(this);
		rbMenuItem5.addActionListener(this);

		subMenu1.add(rbMenuItem1);
		subMenu1.add(rbMenuItem2);
		subMenu1.add(rbMenuItem3);
		subMenu1.add(rbMenuItem4);
		subMenu1.add(rbMenuItem5);
		menuBar.AddToSubMenu1(subMenu1);
		menuBar.AddSeparatorToMenu1();
	}

	/**
	 *  Implement the ActionListener interface.
	 *  <br></br>
	 *  The actionPerformed() method controls all *autoplay* speeds.  Once the desired 
	 *  menu item has been pressed, the autoplay speed is set to the desired value.  
	 *  In addition, the autoplay speeds of all objects that produce any off all 
	 *  the autoplay actions is also set to the desired value.
	 *  <br>
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Turn autoplay off and set autoplay speed to 0 ms
		if (e.getSource() == rbMenuItem1) {
			// Per item, the values are Config level, button delay in ms and indicator value: Off
			// 0, 0, 0; Slow 1, 2000, 1; Medium 2, 500, 2; Fast 3, 0, 3; Max 4, 0, 5. Off, Fast and
			// Max give the buttons the same 0, so only the Config level and the indicator set
			// those three apart.
			Config.GetInstance().SetAutoSpeed(Config.SPEED_OFF);
			// Every branch updates the same five buttons, so a new autoplay button must be added
			// to all five branches or it keeps its old delay after a level change.
			WagerButton.GetInstance().SetSpeed(0);
			SelectionButton.GetInstance().SetSpeed(0);
			EvenMoneyButton.GetInstance().SetSpeed(0);
			InsuranceButton.GetInstance().SetSpeed(0);
			ContinueButton.GetInstance().SetSpeed(0);
			D_StatusArea.GetInstance().SetAutoSpeedIndctr(D_StatusArea.SPEED_OFF);
		}

		// Turn autoplay on and set speed to 2000 ms
		else if (e.getSource() == rbMenuItem2) {                
			Config.GetInstance().SetAutoSpeed(Config.SPEED_SLOW);
			// Slow's 2000 is four times Medium's 500; these are the only nonzero delays set
			// anywhere in this handler.
			WagerButton.GetInstance().SetSpeed(2000);
			SelectionButton.GetInstance().SetSpeed(2000);
			EvenMoneyButton.GetInstance().SetSpeed(2000);
			InsuranceButton.GetInstance().SetSpeed(2000);
			ContinueButton.GetInstance().SetSpeed(2000);
			D_StatusArea.GetInstance().SetAutoSpeedIndctr(D_StatusArea.SPEED_SLOW);
		}
		// Turn autoplay on and set speed to 500 ms
		else if (e.getSource() == rbMenuItem3) {                
			Config.GetInstance().SetAutoSpeed(Config.SPEED_MED);
			WagerButton.GetInstance().SetSpeed(500);
			SelectionButton.GetInstance().SetSpeed(500);
			EvenMoneyButton.GetInstance().SetSpeed(500);
			InsuranceButton.GetInstance().SetSpeed(500);
			ContinueButton.GetInstance().SetSpeed(500);
			D_StatusArea.GetInstance().SetAutoSpeedIndctr(D_StatusArea.SPEED_MED);
		}
		// Turn autoplay on and set speed to 0 ms
		else if (e.getSource() == rbMenuItem4) {                
			Config.GetInstance().SetAutoSpeed(Config.SPEED_FAST);
			WagerButton.GetInstance().SetSpeed(0);
			SelectionButton.GetInstance().SetSpeed(0);
			EvenMoneyButton.GetInstance().SetSpeed(0);
			InsuranceButton.GetInstance().SetSpeed(0);
			ContinueButton.GetInstance().SetSpeed(0);
			D_StatusArea.GetInstance().SetAutoSpeedIndctr(D_StatusArea.SPEED_FAST);
		}
		// Turn autoplay on and set speed to 0 ms
		else if (e.getSource() == rbMenuItem5) {                
			Config.GetInstance().SetAutoSpeed(Config.SPEED_MAX);
			WagerButton.GetInstance().SetSpeed(0);
			SelectionButton.GetInstance().SetSpeed(0);
			EvenMoneyButton.GetInstance().SetSpeed(0);
			InsuranceButton.GetInstance().SetSpeed(0);
			ContinueButton.GetInstance().SetSpeed(0);
			// Here the indicator gets 5 while Config gets 4, the one branch where the two values
			// differ, so code reading them must not derive one from the other.
			D_StatusArea.GetInstance().SetAutoSpeedIndctr(D_StatusArea.SPEED_MAX);
		}
	}
}
