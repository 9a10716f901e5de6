/*
 * Asks the player, through one shared YES/NO prompt, whether to take even money, and records the
 * answer for GetDecision. YES hands control to the player display's even-money path, and NO hands
 * it to its insurance-bet check. The configured auto speed decides what happens next. The prompt
 * either waits for a click, answers YES after a timer delay of curSpeed milliseconds, or, in fast
 * mode, hides itself and answers YES at once on the calling thread. Deactivate hides everything,
 * cancels any timer and makes clicks be ignored until Reactivate.
 */
package com.tellevia;

import com.basic.Config;
import com.melrovo.D_Player;
import com.melrovo.D_Table;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JButton;
import javax.swing.JLabel;

public class EvenMoneyButton implements ActionListener {

	/**
	 * Declarations and Definitions
	 * 
	 */
	// Creates singleton instance.
	private static EvenMoneyButton instance = null;

	private static final D_Table table = D_Table.GetInstance();

	private static final JButton noButton = new JButton("NO");
	final static JButton yesButton = new JButton("YES");
	private static final JLabel evenMoneyLabel = new JLabel(
			"Do you want Even Money?");
	/**
	 * Created hidden; only SetVisibility shows it, and then together with the question.
	 */
	private static final JLabel retryLabel = new JLabel(
			"INSURANCE Cannot be Covered: Try Again.");

	/**
	 * Set by Deactivate; while true actionPerformed drops every event, and GetActivationStatus
	 * reports it.
	 */
	private static boolean resetRequested = false;
	
	/**
	 * Static answer from the latest YES or NO; false until YES is chosen.
	 */
	private static boolean evenMoneyDecision = false;
	/**
	 * True while the prompt awaits an answer; SetSpeed re-arms the auto answer, and
	 * actionPerformed takes an answer, only then.
	 */
	private static boolean eventFirePending = false;
	private static int curSpeed = 0;

	private static Timer globalTimer;

	private static int xloc = 420;
	private static int yloc = 620;


	/**
	 * Constructor
	 * 
	 */
	protected EvenMoneyButton() {

		
		// Instantiates and declare the label.
		evenMoneyLabel.setText("Do you want Even Money?");
		evenMoneyLabel.setForeground(Color.BLACK);
		evenMoneyLabel.setBounds(xloc - 10, yloc - 30, 240, 40);
		evenMoneyLabel.setFont(new Font(null, Font.BOLD, 16));
		evenMoneyLabel.setVisible(false);

		noButton.setText("NO");
		noButton.setBackground(Color.blue);
		noButton.setForeground(Color.WHITE);
		noButton.setBounds(xloc, yloc, 80, 25);
		noButton.setVisible(false);

		yesButton.setText("YES");
		yesButton.setBackground(Color.blue);
		yesButton.setForeground(Color.WHITE);
		yesButton.setBounds(xloc + 90, yloc, 80, 25);
		yesButton.setVisible(false);

		retryLabel.setText("INSURANCE Cannot be Covered: Try Again.");
		retryLabel.setBounds(xloc, yloc + 40, 150, 20);
		retryLabel.setForeground(Color.red);
		retryLabel.setFont(new Font(null, Font.BOLD, 12));
		retryLabel.setVisible(false);
		

		yesButton.addActionListener(this);
		noButton.addActionListener(this);

		table.AddObjectToPane(1, evenMoneyLabel,
				D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, noButton,
				D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, yesButton,
				D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, retryLabel,
				D_Table.PL_BUTTON_LR);

	}

	/**
	 * Instance Implementation.
	 * 
	 */
	public static synchronized EvenMoneyButton GetInstance() {
		if (instance == null) {
			instance = new EvenMoneyButton();
		}
		return instance;
	}

	/**
	 * Set Auto Speed
	 * 
	 */
	public void SetSpeed(int setSpeed) {
		
		EvenMoneyButton.curSpeed = setSpeed;
		
		// The old timer is cancelled before a new one is armed, so two auto answers cannot both
		// fire. Speeds 1 and 2 both use the delayed answer, and 3 and 4 the immediate one.
		if (eventFirePending) {
			if (globalTimer != null) {
				
				globalTimer.cancel();
				globalTimer = null;
			}
			if (Config.GetInstance().GetAutoSpeed() == Config.SPEED_OFF) {
				initOffMode();
			} else if ((Config.GetInstance().GetAutoSpeed() == Config.SPEED_SLOW)
					|| (Config.GetInstance().GetAutoSpeed() == Config.SPEED_MED)) {
				initMedMode();
				autoMedEvent();
			} else if (Config.GetInstance().GetAutoSpeed() == Config.SPEED_FAST) {
				initFastMode();
				autoFastEvent();
			} else if (Config.GetInstance().GetAutoSpeed() == Config.SPEED_MAX) {
				initFastMode();
				autoFastEvent();
			}
		}

	}
	
	/**
	 * Set Auto Mode
	 * 
	 */
	public void SetMode() {

		// Shift to automode.
		if (Config.GetInstance().GetAutoSpeed() != Config.SPEED_OFF) {
				if (Config.GetInstance().GetAutoSpeed() == Config.SPEED_FAST || Config.GetInstance().GetAutoSpeed() == Config.SPEED_MAX) {
					initFastMode();
					autoFastEvent();
				} else {
					initMedMode();
					autoMedEvent();
				}
		} else {
			initOffMode();
		}
	}

	/**
	 * Container Management.
	 * 
	 */
	public void SetVisibility(boolean setIt) {

		evenMoneyLabel.setVisible(setIt);
		yesButton.setVisible(setIt);
		noButton.setVisible(setIt);
		retryLabel.setVisible(setIt);

	}
	
	public boolean GetDecision() {
	    return evenMoneyDecision;
	}

	public void Reactivate() {
		resetRequested = false;
	}

	public void Deactivate() {
		this.SetVisibility(false);
		resetRequested = true;
		eventFirePending = false;
		if (globalTimer != null) {
			globalTimer.cancel();
			globalTimer = null;

		}
	}

	public boolean GetActivationStatus() {
		return resetRequested;
	}

	/**
	 * Auto Management.
	 * 
	 */
	public void initOffMode() {
		// Visibility is tested on the question label alone; the retry label stays as it was.
		if (evenMoneyLabel.isVisible() == false) {

			yesButton.setVisible(true);
			noButton.setVisible(true);
			evenMoneyLabel.setVisible(true);
		}

		eventFirePending = true;
	}

	public void initMedMode() {
		if (evenMoneyLabel.isVisible() == false) {

			yesButton.setVisible(true);
			noButton.setVisible(true);
			evenMoneyLabel.setVisible(true);
		}

		eventFirePending = true;
	}

	public void initFastMode() {
		// Hides the question so the immediate auto answer is given without showing it.
		if (evenMoneyLabel.isVisible() == true) {
			yesButton.setVisible(false);
			noButton.setVisible(false);
			evenMoneyLabel.setVisible(false);
		}

		eventFirePending = true;
	}

	public void autoMedEvent() {

		TimerTask generateEvent = new TimerTask() {
			public void run() {

				// Sourced from the YES button, so unless the prompt has been deactivated the timed
				// answer accepts even money.
				ActionEvent e = new ActionEvent(yesButton,
						0, "5", 0, 10);
				actionPerformed(e);

			}
		};
		globalTimer = new Timer();
		// Fires once after curSpeed milliseconds on the timer's own thread.
		globalTimer.schedule(generateEvent, EvenMoneyButton.curSpeed);
		eventFirePending = true;

	}

	/**
	 * Unlike autoMedEvent, no timer is used: the YES answer runs before this method returns, and
	 * so also before SetMode or SetSpeed returns.
	 */
	public void autoFastEvent() {

		eventFirePending = true;

		ActionEvent e = new ActionEvent(yesButton,
				0, "5", 0, 10);

		this.actionPerformed(e);
	}

	/**************************************************************************
	 * Button Routines.
	 * 
	 **************************************************************************/
	public synchronized void actionPerformed(ActionEvent e) {

		// A decision already answered, by a click or by the timed answer that raced it, takes no
		// second answer.
		if (!eventFirePending)
			return;

		// Any answer cancels a pending timer so the timed YES cannot follow a real click.
		if (globalTimer != null) {
			globalTimer.cancel();
			eventFirePending = false;
		}

		if (!resetRequested) {
			if (e.getSource() == yesButton) {
				this.SetVisibility(false);
				evenMoneyDecision = true;
				eventFirePending = false;
				D_Player.GetInstance().YesEvenMoney();
			} else if (e.getSource() == noButton) {
				this.SetVisibility(false);
				evenMoneyDecision = false;
				eventFirePending = false;
				D_Player.GetInstance().CheckForInsuranceBet();			
			}
		}
	}

}
