/*
 * A singleton wager prompt: the player types a stake, which actionPerformed parses, subtracts from
 * D_Bank and passes to D_Player as the opening bet. Config's auto speed chooses the mode: off
 * waits for Enter, medium schedules a WagerTask that submits the stored wager after curSpeed ms,
 * and fast submits it at once. The static wagerTotal is shared with WagerTask and starts at 5.
 * Deactivate and resetRequested let a restart drop pending or incoming wagers.
 */
package com.tellevia;

import com.basic.Config;
import com.melrovo.D_Bank;
import com.melrovo.D_Player;
import com.melrovo.D_Table;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class WagerButton implements ActionListener {

	private static WagerButton wb; 
	private static final D_Table table = D_Table.GetInstance();
	private static final JLabel wagerPrompt = new JLabel(); //"wager"
	/**
	 * Package-visible so WagerTask can use it as the event source; a JTextField fires its
	 * ActionListener when Enter is pressed in it.
	 */
	static final JTextField wagerField = new JTextField();
	private static final JLabel retryLabel = new JLabel();
	private static boolean resetRequested=false; 
	/**
	 * Rewritten on each successful parse and by SetWagerAmount, and written back into the field
	 * when parsing fails.
	 */
	static int wagerTotal=5; //5 is the default wager to start with.

	private static int curSpeed=0;	//autoplay speed
	private boolean eventFirePending =false; //check to see when we shouldn't be scheduling another autoplay event because an action event is on its way
	private static Timer t; //keeps track of methods to call when certain actions are detected
	
	//global static fonts with specific styles
	private static final Font font_style12 = new Font (null, Font.BOLD, 16); 
	private static final Font font_style14 = new Font (null, Font.BOLD, 14); 
	
	//locations for classes
	private static int xloc=420; 
	private static int yloc=590; 

	protected WagerButton() {
		
		wagerPrompt.setText("$ Wager $");
		wagerPrompt.setBounds(xloc+40, yloc, 200, 40);
		wagerPrompt.setForeground(Color.BLACK);
		wagerPrompt.setFont(font_style12); 
		wagerPrompt.setVisible(false); 
		
		wagerField.setBounds(xloc, yloc+30, 160, 20);
		wagerField.setHorizontalAlignment(JTextField.CENTER);
		wagerField.setFont(font_style14);
		wagerField.setText(new Integer(wagerTotal).toString());  
		wagerField.setVisible(false);
		wagerField.addActionListener(this);

		retryLabel.setText("INVALID ENTRY: Try Again.");
		retryLabel.setBounds(xloc -5, yloc+55, 300, 20);
		retryLabel.setForeground(Color.red);
		retryLabel.setFont(font_style12); 
		retryLabel.setVisible(false); 
		
		//Adds objects to the table
		table.AddObjectToPane(1, wagerPrompt, D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, wagerField, D_Table.PL_BUTTON_LR);
		table.AddObjectToPane(1, retryLabel, D_Table.PL_BUTTON_LR);

	}
	
	public static synchronized WagerButton GetInstance() { 
		if (wb == null)
			wb = new WagerButton();

		return wb; 
	}
	
	/**
	 * Reroutes only a pending wager: it goes to off mode for 0, medium for 1 or 2, or fast for 3
	 * or 4, after cancelling any scheduled WagerTask.
	 */
	public void SetSpeed (int v) {
		
		this.curSpeed=v;
		
		//allows this method to remove an ongoing pending auto-event
		if (eventFirePending == true) {
			//if the thread exists, kill it.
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
	 * Speed 0 waits for Enter, 3 and 4 submit at once, and 1 and 2 take the medium path with a
	 * scheduled WagerTask.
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

	public void SetVisibility(boolean b) {
		wagerPrompt.setVisible(b);
		wagerField.setVisible(b);
		retryLabel.setVisible(b);
	}
	
	public void SetFocus(boolean b) {wagerField.requestFocus(b);}
	
	public void Reactivate() {resetRequested=false;}
	
	/**************************************************************************************************************************
	// When deactivate is used the code will also search for a pending timer event that may not have completed yet and kill it.
	//	This is useful because it prevents one action event from occurring after once again resetting or trying to push a button.
	//******************************************************************************************************************/
	public void Deactivate() {
		this.SetVisibility(false);
		resetRequested=true; //resetRequested boolean flags the actionPerformed method to abort actions.
		
		//Tries to kill the upcoming thread if there is one, and if forces eventFirepending to false.
		if (t!= null) {
			t.cancel();
			t=null;
			eventFirePending = false;
		}
	}

	public boolean GetActivationStatus() {
		return resetRequested;
	}
	
	public int GetWagerAmount() {
		return wagerTotal;
	}
	
	/**
	 * Updates both the stored wager and the field, so the next automatic submit and the visible
	 * text agree.
	 */
	public void SetWagerAmount(int newWager) {
		this.wagerTotal=newWager;
		this.wagerField.setText(new Integer(wagerTotal).toString());
	}
	
	public void initOffMode() {
		if (!wagerPrompt.isVisible()) {
			wagerPrompt.setVisible(true); 
			wagerField.setVisible(true); 
		}
		
		// Focus goes to the field so the player can type a stake and press Enter without clicking
		// it first.
		wagerField.requestFocus(true);
		eventFirePending = true;

	}
	
	public void initMedMode() {
		if (!wagerPrompt.isVisible()) {
			wagerPrompt.setVisible(true); 
			wagerField.setVisible(true); 
		}
		
		wagerField.requestFocus(true);
		eventFirePending = true;

	}
	
	public void initFastMode() {
		if (wagerPrompt.isVisible()) {
			wagerPrompt.setVisible(false);
			wagerField.setVisible(false);
		}
		eventFirePending = true;
	}
	
	public void autoMedEvent () {
		
		WagerTask wt = new WagerTask(this);
		t = new Timer(); 
		t.schedule(wt, curSpeed);
		eventFirePending = true;
	}
	
	/**
	 * The action command carries the stored wager as text for actionPerformed to parse; for
	 * example, wagerTotal 5 becomes the command "5" and a bet of 5.
	 */
	public void autoFastEvent() {
		eventFirePending = true;
		//creates an action event that fires for wagerField and passes it along the actionPerformed function.
		ActionEvent ae = new ActionEvent(wagerField, 0, new Integer(wagerTotal).toString(), 0L, 10);
		this.actionPerformed(ae);
		
	}

	
	public synchronized void actionPerformed(ActionEvent e) {	
		
		// A decision already answered, by a click or by the timed answer that raced it, takes no
		// second answer.
		if (!eventFirePending)
			return;

		try {
		
			// Stops a scheduled WagerTask once a wager arrives some other way, such as by pressing
			// Enter.
			if (t!= null) {
				t.cancel();
				eventFirePending = false;
			}
			
			if (!resetRequested) {			
				// Parsing comes before any bank change, so text such as "abc" or an empty field
				// throws NumberFormatException here and leaves the bank and player untouched.
				int wager = new Integer(e.getActionCommand()).intValue(); 	
				D_Bank bank = D_Bank.GetDBInstance();
				// A negative wager or one the bank can't cover is refused like unparsable text.
				if (wager < 0 || !bank.CanCoverAmount(wager))
					throw new NumberFormatException();
				wagerTotal = wager;
				this.SetVisibility(false);
				bank.Subtract(wagerTotal); 
				bank.DisplayBankTotal(); 
				eventFirePending = false;
				D_Player.GetInstance().ProcessInitialBet(wagerTotal);

	
			}

		} catch(NumberFormatException err) {  //Check for invalid entry.  If incorrect forces the user to re-enter the value.
			// Puts the last valid wager back into the field; the prompt stays visible, so the
			// player can enter a new value.
			wagerField.setText(String.valueOf(wagerTotal)); 
			retryLabel.setVisible(true);
			eventFirePending = true;
		}
	}
}
