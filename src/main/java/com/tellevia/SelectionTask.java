/*
 * A delayed autoplay step for the selection panel. SelectionButton's autoMedEvent schedules it
 * with the hand count, card collection and dealer face value taken at scheduling time. When the
 * timer fires, it asks Matrix for the best play and feeds an event whose source is the matching
 * button into actionPerformed, just as a click would.
 */
package com.tellevia;

import com.basic.CardCollection;
import com.dorbetor.Matrix;

import java.awt.event.ActionEvent;
import java.util.TimerTask;

//Timer task runnable object
class SelectionTask extends TimerTask {

	final SelectionButton myObj; //allows access to the SelectionButton
	int in_totHands;
	CardCollection in_coll;
	int in_dealerFaceValue;
	
	public SelectionTask(SelectionButton p, int in_totHands , CardCollection in_coll, int in_dealerFaceValue) 
	    {this.myObj=p; this.in_totHands=in_totHands; this.in_coll=in_coll; this.in_dealerFaceValue=in_dealerFaceValue; }
	
	//The timer object will call the following method
	public void run() {     
		
		//guards against a missing card collection.
		if (in_coll == null) {
			// With no cards there is nothing to evaluate, so the task ends without acting and the
			// panel's eventFirePending stays set.
			return;
		}
		
		//Perform best-play look-up and actions
		Matrix m= Matrix.GetInstance();
		int suggestion=m.DetermineBestPlay(in_totHands, in_coll, in_dealerFaceValue);
		
		//Checks to see which best play to play at -> creates an action event -> calls the actual function (call back)
		
		if (suggestion == m.STAY) {
			ActionEvent ae = new ActionEvent(SelectionButton.stayButton, 0, "", 0L, 10);
			myObj.actionPerformed(ae);
		}
		else if (suggestion == m.HIT) {
			ActionEvent ae = new ActionEvent(SelectionButton.hitButton, 0, "", 0L, 10);
			myObj.actionPerformed(ae);
		}
		else if (suggestion == m.DOUBLE) {
			ActionEvent ae = new ActionEvent(SelectionButton.doubleButton, 0, "", 0L, 10);
			myObj.actionPerformed(ae);
		}
		else if (suggestion == m.SPLIT) {
			ActionEvent ae = new ActionEvent(SelectionButton.splitButton, 0, "", 0L, 10);
			myObj.actionPerformed(ae);
		}
		else if (suggestion == m.SURRENDER) {
			ActionEvent ae = new ActionEvent(SelectionButton.surrButton, 0, "", 0L, 10);
			myObj.actionPerformed(ae);
		}

	}



}
