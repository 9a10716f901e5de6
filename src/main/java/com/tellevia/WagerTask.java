/*
 * Medium-mode autoplay step: when its timer fires, it submits the current static wagerTotal
 * through WagerButton.actionPerformed as if Enter had been pressed in the field.
 */
package com.tellevia;

import java.awt.event.ActionEvent;
import java.util.TimerTask;

//Scheduled by WagerButton's autoMedEvent; fires the wager action after a specific number of milliseconds.
class WagerTask extends TimerTask {
	
	final WagerButton myObj; //allows access to the WagerButton
	WagerTask(WagerButton obj) {this.myObj=obj;}

	//The timer object will call the following method
	public void run() {
	
		ActionEvent ae = new ActionEvent(WagerButton.wagerField, 0, new Integer(WagerButton.wagerTotal).toString(), 0L, 10);
		myObj.actionPerformed(ae);
		
	}
	
	
	
}
