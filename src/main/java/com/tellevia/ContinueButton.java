/*
 * Drives the table's single CONTINUE prompt, a button with an alert label. SetType chooses what a
 * press does: the insurance type asks the player display to check for a hidden dealer blackjack,
 * and the end type moves the round on to Step4. Depending on the configured auto speed, the prompt
 * either waits for a click or a java.util.Timer presses it after curSpeed milliseconds, and fast
 * mode hides the prompt first. Deactivate hides it and blocks presses until Reactivate.
 */
package com.tellevia;

import com.basic.Config;
import com.basic.Round;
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
import javax.swing.SwingConstants;

public class ContinueButton implements ActionListener {

	/**
	 * Declarations and Definitions
	 * 
	 */
	public static final int INS_TYPE = 0;
	public static final int END_TYPE = INS_TYPE + 1;
	private static ContinueButton instance = null;
	private static final D_Table table = D_Table.GetInstance();
	final static JButton continueButton = new JButton();
	private static final JLabel alertLabel = new JLabel();
	/**
	 * True after Deactivate; while set, actionPerformed ignores every event, real or timer-made,
	 * until Reactivate clears it.
	 */
	private static boolean resetRequested = false;
	/**
	 * Set while the prompt awaits an answer; SetSpeed only re-arms the auto click, and
	 * actionPerformed only advances, while this is true.
	 */
	private boolean eventFirePending = false;
	private static int curSpeed = 0;
	private static int buttonType = INS_TYPE;
	/**
	 * Holds the one outstanding auto-click timer, or null; shared so SetSpeed and Deactivate can
	 * cancel it.
	 */
	private static Timer globalTimer;
	private static int xloc = 450;
	private static int yloc = 620;

	/**
	 * Constructor
	 * 
	 */
	protected ContinueButton() {

		continueButton.setText("CONTINUE");
		continueButton.setBackground(Color.blue);
		continueButton.setForeground(Color.WHITE);
		continueButton.setBounds(xloc, yloc, 120, 25);
		continueButton.setVisible(false);
		continueButton.addActionListener(this);

		alertLabel.setText("Press to continue");
		alertLabel.setBounds(xloc - 100, yloc - 30, 320, 40);
		alertLabel.setForeground(Color.BLACK);
		alertLabel.setHorizontalAlignment(SwingConstants.CENTER);
		alertLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		alertLabel.setFont(new Font(null, Font.BOLD, 16));
		alertLabel.setVisible(false);

		table.AddObjectToPane(1, continueButton,
				D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, alertLabel,
				D_Table.PL_BUTTON_LR);
	}

	/**
	 * Instance Implementation.
	 * 
	 */
	public static synchronized ContinueButton GetInstance() {
		if (instance == null) {
			instance = new ContinueButton();
		}

		return instance;
	}

	/**
	 * Set Auto Speed
	 * 
	 */
	public void SetSpeed(int setSpeed) {

		ContinueButton.curSpeed = setSpeed;
		// Cancelling first keeps the old timer from also firing. Example: with a prompt pending,
		// SetSpeed(2000) at auto speed 1 drops the old timer and schedules a click 2000 ms from
		// now.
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
		continueButton.setVisible(setIt);
		alertLabel.setVisible(setIt);
	}

	public void SetType(int setType) {
		ContinueButton.buttonType = setType;

	}

	public void SetText(String setText) {
		alertLabel.setText(setText);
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

		// Shows the prompt only if it is hidden; no timer is started, so the round waits for a
		// real click.
		if (continueButton.isVisible() == false) {
			continueButton.setVisible(true);
			alertLabel.setVisible(true);
		}
		this.eventFirePending = true;
	}

	public void initMedMode() {

		if (continueButton.isVisible() == false) {
			continueButton.setVisible(true);
			alertLabel.setVisible(true);
		}

		this.eventFirePending = true;

	}

	public void initFastMode() {
		// Fast mode hides the prompt so the timed click happens without the player seeing it.
		if (continueButton.isVisible() == true) {
			continueButton.setVisible(false);
			alertLabel.setVisible(false);
		}
		this.eventFirePending = true;
	}

	public void autoMedEvent() {

		TimerTask generateEvent = new TimerTask() {
			@Override
			public void run() {

				// A synthetic event whose source is the button, so actionPerformed takes the same
				// path as a real click; it runs on the timer's thread.
				ActionEvent e = new ActionEvent(continueButton,
						0, "5", 0, 10);
				actionPerformed(e);

			}
		};
		globalTimer = new Timer();
		// curSpeed is the delay in milliseconds; zero fires as soon as the timer thread runs.
		globalTimer.schedule(generateEvent, ContinueButton.curSpeed);
		this.eventFirePending = true;
	}

	public void autoFastEvent() {

		TimerTask generateEvent = new TimerTask() {
			@Override
			public void run() {

				ActionEvent e = new ActionEvent(continueButton,
						0, "5", 0, 10);
				actionPerformed(e);

			}
		};
		globalTimer = new Timer();
		globalTimer.schedule(generateEvent, ContinueButton.curSpeed);
		this.eventFirePending = true;
	}

	/**
	 * Button Routines.
	 * 
	 */
	public synchronized void actionPerformed(ActionEvent e) {

		// A decision already answered, by a click or by the timed answer that raced it, takes no
		// second answer.
		if (!eventFirePending)
			return;

		// Any click, real or timed, stops the pending timer so it cannot fire a second advance.
		if (globalTimer != null) {
			globalTimer.cancel();
			eventFirePending = false;
		}

		if (!resetRequested) {
			// Only events sourced from the button act, and the prompt is hidden before the step
			// runs so it cannot be pressed again.
			if (e.getSource() == continueButton) {
				this.SetVisibility(false);
				this.eventFirePending = false;
				if (buttonType == INS_TYPE) {
					D_Player.GetInstance().CheckForHiddenDealerBlackjack();
				} else if (buttonType == END_TYPE) {
					Round.GetInstance().Step4();
				}
			}
		}
	}

}
