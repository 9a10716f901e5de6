/*
 * Shows a singleton restart label and button on the table and, when the button is clicked, returns
 * the game to its starting state. The click handler raises the Config reset request and hides the
 * pointer. It deactivates the wager, even-money, insurance, selection and continue buttons,
 * reshuffles the shoe, reloads and redraws the bank from the BankButton balance, and resets the
 * four strategy singletons. It then schedules a RestartTask 500 ms later to undo the deactivation,
 * and until that task runs, buttonAlreadyPressed makes further clicks do nothing.
 */
package com.tellevia;

import com.basic.Config;
import com.melrovo.D_Bank;
import com.melrovo.D_Shoe;
import com.melrovo.D_Table;
import com.dorbetor.D_BasicResults;
import com.dorbetor.D_CountResults;
import com.dorbetor.D_StreakStrategy;
import com.dorbetor.D_WagerStrategy;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;

import javax.swing.JButton;
import javax.swing.JLabel;

public class RestartButton implements ActionListener  {

	/**
	 * Created lazily by GetInstance; because it is built only once, the label and button are added
	 * to the table only once.
	 */
	private static RestartButton rb; 
	private static final D_Table table = D_Table.GetInstance();
	private static final JButton restartButton = new JButton(); // Allows you to start at the beginning
	private static final JLabel restartLabel = new JLabel();
	static boolean buttonAlreadyPressed = false;  //Prohibits repetitive clicking

	//locations for classes
	private static int xloc=880;
	private static int yloc=610; 

	//Singleton-design pattern
	protected RestartButton() {
		restartLabel.setText("Press to restart");
		restartLabel.setForeground(Color.white);
		// The label sits 5 pixels left of and 30 above the button, so with the button at (880,
		// 610) it is placed at (875, 580).
		restartLabel.setBounds(xloc-5, yloc-30, 150, 40);
		restartLabel.setFont( new Font(null, Font.BOLD, 12) );
		restartButton.setText("Restart");
		restartButton.setBackground(Color.red);
		restartButton.setForeground(Color.BLACK);
		restartButton.setBounds(xloc, yloc, 85, 25);
		restartButton.setFont( new Font(null, Font.BOLD, 12) );
		restartButton.addActionListener(this);

		// Both components go on layer 1 of the table pane under the PL_BUTTON_LR placement.
		table.AddObjectToPane(1, restartLabel, D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, restartButton, D_Table.PL_BUTTON_LR);


	}

	/**
	 * Synchronized so that two threads calling it at the same time cannot both build an instance
	 * and add the components twice.
	 */
	public static synchronized RestartButton GetInstance() { 
		if (rb == null)
			rb = new RestartButton();

		return rb; 
	}


	public void SetVisibility(boolean b) {
		restartLabel.setVisible(b);
		restartButton.setVisible(b);
	}


	public void actionPerformed(ActionEvent e) {	

		if (!buttonAlreadyPressed) {
			buttonAlreadyPressed = true;     //stops thread from processing a Restart when this present action trails off.

			if (e.getSource() == restartButton) {
				System.out.println("RESTART BUTTON PRESSED");	  


				// Raised before anything is reset and lowered only by RestartTask, so code that
				// reads Config during the 500 ms window sees a restart in progress.
				Config.GetInstance().SetResetRequest(true);

				//Makes the pointer object disappear instantly. For some reason Swing is a little slow, so if you don't 
				// make the Pointer disappear the screen "blinks" between one with the object and one without.  Thats why you need to hammer this point.
				Pointer.GetInstance().SetVisible(false);  


				//Deactivates the other buttons if they are active.  All of them have a boolean resetRequested variable so they will given a 
				// "race condition" cooresponding to the auto event if one was scheduled and about to be called.
				WagerButton.GetInstance().Deactivate(); 
				EvenMoneyButton.GetInstance().Deactivate();
				InsuranceButton.GetInstance().Deactivate();
				SelectionButton.GetInstance().Deactivate();
				ContinueButton.GetInstance().Deactivate();

				//Reshuffles the deck and restores the bank account amount to the one typed in the field, then display it.
				D_Shoe.GetDBInstance().RequestAReShuffle();
				D_Bank.GetDBInstance().SetTotal(BankButton.GetInstance().GetBalance());
				D_Bank.GetDBInstance().DisplayBankTotal();

				//resets all the strategies.
				D_BasicResults.GetInstance().Reset();
				D_CountResults.GetInstance().Reset();
				D_StreakStrategy.GetInstance().Reset();
				D_WagerStrategy.GetInstance().Reset();


				//Calls the task to reactivate the buttons after .5 seconds.
				RestartTask rst =   new RestartTask(this);
				Timer t = new Timer();
				// java.util.Timer runs the task once, on its own background thread, 500 ms from
				// now; each restart creates a new Timer.
				t.schedule(rst, 500);

			}
		} 
	}
}
