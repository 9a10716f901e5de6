/*
 * Singleton panel of hit, stay, surrender, double and split buttons through which the current hand
 * is played, either by click or by autoplay. The four-argument GetInstance stores the hand data
 * that autoplay and the double/split accounting read. SetMode then picks a mode from Config's auto
 * speed: 0 shows the buttons and waits, 3 and 4 hide them and play the Matrix best play at once,
 * and other speeds show them and schedule a SelectionTask. Clicks and automatic plays all end in
 * actionPerformed, which hides the panel and hands the choice to D_Player.
 */
package com.tellevia;

import com.basic.CardCollection;
import com.basic.Config;
import com.melrovo.D_Bank;
import com.melrovo.D_Player;
import com.melrovo.D_Table;
import com.dorbetor.Matrix;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;

import javax.swing.JButton;
import javax.swing.JLabel;

public class SelectionButton implements ActionListener  {

	private static SelectionButton sb; 
	private static final D_Table table = D_Table.GetInstance();
	/**
	 * Package-visible so SelectionTask can build events whose source is one of these buttons;
	 * actionPerformed tells the choices apart by comparing the event source with each button by
	 * identity.
	 */
	static final JButton hitButton = new JButton(); 
	static final JButton stayButton = new JButton(); 
	static final JButton surrButton = new JButton(); 
	static final JButton doubleButton = new JButton(); 
	static final JButton splitButton = new JButton(); 

	private static final JLabel selectionLabel = new JLabel();      //"Selection" word
	private static final JLabel retryLabel = new JLabel();         //displays that a split cannot be covered

	private CardCollection coll; //these are kept for use automatically by the auto-play mode.
	private int dealerFaceValue;
	/**
	 * Amount passed to the bank again when doubling or splitting; it is set only through
	 * initialize.
	 */
	private float currentWager=0;
	private int totNumHands=0;
	/**
	 * Static and public, so there is one flag for the singleton; while it is true, actionPerformed
	 * drops every event, whether it comes from a click or from a timer.
	 */
	public static boolean resetRequested=false; 
	/**
	 * Set by the init and auto methods, and cleared when an action is handled or by Deactivate;
	 * SetSpeed reschedules, and actionPerformed acts, only while it is true.
	 */
	private boolean eventFirePending =false;  //checks if an action is incomming.

	//For use with autoplay mode
	private static int curSpeed=0;
	/**
	 * Holds one task at a time; each autoMedEvent replaces it with a new Timer.
	 */
	private static Timer t; //keeps track of methods to call when certain actions are detected
	
	//Shared font and locations
	private static final Font font_style = new Font (null, Font.BOLD, 16); 
	private static int xloc=250;
	private static int yloc=590; 

	//Singleton-design pattern
	protected SelectionButton() {

		selectionLabel.setText("- Selection -");
		selectionLabel.setForeground(Color.BLACK);
		selectionLabel.setBounds(xloc+220, yloc, 200, 40);
		selectionLabel.setFont(font_style);
		selectionLabel.setVisible(false); 

		surrButton.setText("SURRENDER");
		surrButton.setBackground(Color.blue);
		surrButton.setForeground(Color.WHITE);
		// The buttons share the row at yloc+30 = 620 and run left to right from x = 250
		// (surrender, 110 wide), then 370, 470, 570 and 670 (90 wide each), leaving 10-pixel gaps.
		surrButton.setBounds(xloc, yloc+30, 110, 25);
		surrButton.setVisible(false); 

		hitButton.setText("HIT");
		hitButton.setBackground(Color.blue);
		hitButton.setForeground(Color.WHITE);
		hitButton.setBounds(xloc+120, yloc+30, 90, 25);
		hitButton.setVisible(false); 

		stayButton.setText("STAY");
		stayButton.setBackground(Color.blue);
		stayButton.setForeground(Color.WHITE);
		stayButton.setBounds(xloc+220, yloc+30, 90, 25);
		stayButton.setVisible(false); 

		doubleButton.setText("DOUBLE");
		doubleButton.setBackground(Color.blue);
		doubleButton.setForeground(Color.WHITE);
		doubleButton.setBounds(xloc+320, yloc+30, 90, 25);
		doubleButton.setVisible(false); 

		splitButton.setText("SPLIT");
		splitButton.setBackground(Color.blue);
		splitButton.setForeground(Color.WHITE);
		splitButton.setBounds(xloc+420, yloc+30, 90, 25);
		splitButton.setVisible(false); 

		retryLabel.setText("SPLIT Cannot be Covered: Try Again.");
		retryLabel.setBounds(xloc+100, yloc+55, 250, 20);
		retryLabel.setForeground(Color.BLACK);
		retryLabel.setFont(font_style); 
		retryLabel.setVisible(false); 

		hitButton.addActionListener(this);
		stayButton.addActionListener(this);
		surrButton.addActionListener(this);
		doubleButton.addActionListener(this);
		splitButton.addActionListener(this);

		table.AddObjectToPane(1, selectionLabel, D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, hitButton, D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, stayButton, D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, surrButton, D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, doubleButton, D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, splitButton, D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, retryLabel, D_Table.PL_BUTTON_LR);

	}

	/**
	 * Builds the singleton on the first call and, on every call, overwrites the stored hand data,
	 * so it must run before SetMode for Matrix to see the current hand.
	 */
	public static synchronized SelectionButton GetInstance(int totNumHands, CardCollection coll, int dealerFV, float curWager) { 
		if (sb == null)
			sb = new SelectionButton();

		sb.initialize(totNumHands, coll, dealerFV, curWager);

		return sb; 
	}

	/**
	 * Returns the singleton without touching the stored hand data; RestartButton and RestartTask
	 * use this form for Deactivate and Reactivate.
	 */
	public static synchronized SelectionButton GetInstance() { 
		if (sb == null)
			sb = new SelectionButton();

		return sb; 
	}

	/**
	 * Stores the new delay and, only while a decision is waiting, cancels the timer and restarts
	 * the mode that matches Config's auto speed, so a speed change applies to the waiting hand.
	 * Here speed 4 maps to fast mode; a speed outside 0 to 4 leaves the timer cancelled with
	 * nothing rescheduled.
	 */
	public void SetSpeed (int v) {
		
		this.curSpeed=v;
		
		//allows this method to remove an ongoing pending auto-event
		if (eventFirePending == true) {
			
			if (t != null) {
				t.cancel();	
				t=null;		
			}
			
			if (Config.GetInstance().GetAutoSpeed()== Config.SPEED_OFF)
				this.initOffMode();
			else if (Config.GetInstance().GetAutoSpeed()== Config.SPEED_SLOW || Config.GetInstance().GetAutoSpeed()== Config.SPEED_MED) {
				this.initMedMode();
				this.autoMedEvent();
			}
			else if (Config.GetInstance().GetAutoSpeed()== Config.SPEED_FAST) {
				this.initFastMode();
				this.autoFastEvent();
			}
			else if (Config.GetInstance().GetAutoSpeed()== Config.SPEED_MAX) {
				this.initFastMode();
				this.autoFastEvent();
			}

		}
	}
	
	/**
	 * Starts a new decision: speed 0 waits for a click, 3 and 4 play at once, and every other
	 * value, including 1 and 2, shows the buttons and schedules a SelectionTask after curSpeed ms.
	 */
	public void SetMode () {

		if (Config.GetInstance().GetAutoSpeed()== Config.SPEED_OFF)
			this.initOffMode();
		else if (Config.GetInstance().GetAutoSpeed()== Config.SPEED_FAST || Config.GetInstance().GetAutoSpeed()== Config.SPEED_MAX) {
			this.initFastMode();
			this.autoFastEvent();
		}
		else {
			this.initMedMode();
			this.autoMedEvent();
		}

	}


	//Getters and Setters.
	public void EnableTheseButtons(boolean isHitEnabled, boolean isStandEnabled, boolean isDoubleEnabled, boolean isSplitEnabled, boolean isSurrenderEnabled) {
		if (isDoubleEnabled == true) {
			doubleButton.setBackground(Color.blue);
			doubleButton.setEnabled(true);
		}
		else {
			doubleButton.setBackground(Color.gray);
			doubleButton.setEnabled(false);
		}
		if (isSplitEnabled == true) {
			splitButton.setBackground(Color.blue);
			splitButton.setEnabled(true);
		}
		else {
			splitButton.setBackground(Color.gray);
			splitButton.setEnabled(false);
		}
		if (isSurrenderEnabled == true) {
			surrButton.setBackground(Color.blue);
			surrButton.setEnabled(true);
		}
		else {
			surrButton.setBackground(Color.gray);
			surrButton.setEnabled(false);
		}
	}

	public void SetVisibility(boolean b) {
		selectionLabel.setVisible(b);
		hitButton.setVisible(b);
		stayButton.setVisible(b);
		surrButton.setVisible(b);
		doubleButton.setVisible(b);
		splitButton.setVisible(b); 
		retryLabel.setVisible(b);
	}

	/**
	 * Clears only the reset flag; the buttons stay hidden until the next SetMode or init call
	 * shows them.
	 */
	public void Reactivate() {resetRequested=false;}
	
	/**************************************************************************************************************************
	// When deactivate is used the code will also search for a pending timer event that may not have completed yet and kill it.
	//	This is useful because it prevents one action event from occurring after once again resetting or trying to push a button.
	//******************************************************************************************************************/
	public void Deactivate() {
		this.SetVisibility(false);
		resetRequested=true; //resetRequested boolean flags the actionPerformed method to abort actions.
		eventFirePending = false;
		
		//Tries to kill the upcoming thread if there is one.
		if (t!= null) {
			t.cancel();
			t=null;
		}
	}

	public boolean GetActivationStatus() {
		return resetRequested;
	}

	
	//Custom methods
	private void initialize(int totNumHands, CardCollection coll, int dealerFV, float curWager) {
		this.currentWager=curWager;
		this.coll=coll;
		this.dealerFaceValue=dealerFV;
		this.totNumHands=totNumHands;

	}
	
	/**
	 * The label's visibility stands for the whole group, since the init methods and SetVisibility
	 * change them together.
	 */
	public void initOffMode() {
		if (!selectionLabel.isVisible()) {
			selectionLabel.setVisible(true); 
			hitButton.setVisible(true); 
			stayButton.setVisible(true); 
			surrButton.setVisible(true); 
			doubleButton.setVisible(true);
			splitButton.setVisible(true); 
		}
	
		eventFirePending = true;
	}
	
	/**
	 * Shows the same panel as off mode; the difference is the autoMedEvent that callers pair with
	 * it.
	 */
	public void initMedMode() {
		if (!selectionLabel.isVisible()) {
			selectionLabel.setVisible(true); 
			hitButton.setVisible(true); 
			stayButton.setVisible(true); 
			surrButton.setVisible(true); 
			doubleButton.setVisible(true);
			splitButton.setVisible(true); 
		}
		eventFirePending = true;
	}
	
	/**
	 * Hides the panel because fast mode plays the hand immediately, with nothing for the player to
	 * click.
	 */
	public void initFastMode() {
		if (selectionLabel.isVisible()) {
			selectionLabel.setVisible(false); 
			hitButton.setVisible(false); 
			stayButton.setVisible(false); 
			surrButton.setVisible(false); 
			doubleButton.setVisible(false);
			splitButton.setVisible(false); 
		}
		eventFirePending = true;
	}

	/**
	 * Captures the current hand data in a new SelectionTask on a fresh Timer; for example, with
	 * curSpeed 1000 the Matrix suggestion plays one second later unless a click or Deactivate
	 * cancels it first.
	 */
	public void autoMedEvent () {
		
		SelectionTask st = new SelectionTask(this, this.totNumHands, this.coll, this.dealerFaceValue);	
		t =new Timer(); 
		t.schedule(st, curSpeed);
		eventFirePending = true;
	}
	
	public void autoFastEvent() {
		eventFirePending = true;

		//determines the best-play for us immediately.  Then checks and sees what it was.  Then creates an actionEvent forcing finding that best play.
		//once that is called it will then call the function we want anyway.
		Matrix m= Matrix.GetInstance();
		// Asked synchronously, and the result is replayed through actionPerformed with a synthetic
		// event from the matching button, so automatic and manual play share one path; a value
		// equal to none of the five constants fires no event.
		int suggestion=m.DetermineBestPlay(totNumHands, coll, dealerFaceValue);
		
		if (suggestion == m.STAY) {
			ActionEvent ae = new ActionEvent(stayButton, 0, "", 0L, 10);
			this.actionPerformed(ae);
		}
		else if (suggestion == m.HIT) {
			ActionEvent ae = new ActionEvent(hitButton, 0, "", 0L, 10);
			this.actionPerformed(ae);
		}
		else if (suggestion == m.DOUBLE) {
			ActionEvent ae = new ActionEvent(doubleButton, 0, "", 0L, 10);
			this.actionPerformed(ae);
		}
		else if (suggestion == m.SPLIT) {
			ActionEvent ae = new ActionEvent(splitButton, 0, "", 0L, 10);
			this.actionPerformed(ae);
		}
		if (suggestion == m.SURRENDER) {
			ActionEvent ae = new ActionEvent(surrButton, 0, "", 0L, 10);
			this.actionPerformed(ae);
		}
		
	}

	/**
	 * Cancelling first stops a scheduled SelectionTask from playing a second time after a click;
	 * when called from inside that task, cancel does not interrupt the run already in progress.
	 */
	public synchronized void actionPerformed(ActionEvent e) {	
		
		// A decision already answered, by a click or by the timed answer that raced it, takes no
		// second answer.
		if (!eventFirePending)
			return;

		if (t!= null) {
			t.cancel();
			eventFirePending = false;
		}
		
		// During a restart, clicks and late timer events stop here without touching the bank or
		// the player.
		if (!resetRequested) {
			if (e.getSource() == hitButton) {
				SetVisibility(false); 
				eventFirePending = false;
				D_Player.GetInstance().DoHitAction(); 
			}

			else if (e.getSource() == stayButton) {
				SetVisibility(false); 
				eventFirePending = false;
				D_Player.GetInstance().DoStandAction();
			} 

			else if (e.getSource() == surrButton) {
				SetVisibility(false); 
				eventFirePending = false;
				D_Player.GetInstance().DoSurrenderAction();
			} 

			else if (e.getSource() == doubleButton) {
				D_Bank bank = D_Bank.GetDBInstance();  //Performs the accounting... Just like for split, insurance, etc
				// Double and split each pass currentWager to bank.Subtract and redraw the total
				// before the player action, so the extra stake is booked and shown before the hand
				// changes.
				bank.Subtract(currentWager); 
				bank.DisplayBankTotal(); 
				SetVisibility(false); 
				eventFirePending = false;
				D_Player.GetInstance().DoDoubleAction(); 
			} 

			else if (e.getSource() == splitButton) {
				D_Bank bank = D_Bank.GetDBInstance(); 
				// A split the bank can't cover leaves the buttons up for another play.
				if (!bank.CanCoverAmount(currentWager)) {
					retryLabel.setVisible(true);
					eventFirePending = true;
					return;
				}
				bank.Subtract(currentWager); 
				bank.DisplayBankTotal();
				SetVisibility(false); 
				eventFirePending = false;
				D_Player.GetInstance().DoSplitAction();
			}

		}//end inner-if
	}
}
