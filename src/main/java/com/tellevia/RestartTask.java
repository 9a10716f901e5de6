/*
 * Runs 500 ms after a restart on the Timer's thread: it reactivates the five action buttons,
 * clears the Config reset request and RestartButton's pressed flag, then resumes play with Round's
 * Step4 unless the auto speed is SPEED_MAX.
 */
package com.tellevia;

import com.basic.Config;
import com.basic.Round;

import java.util.TimerTask;

//Object scheduled from the RestartButton's actionListener; runs after the given delay to finish the restart.
class RestartTask extends TimerTask {

	final RestartButton myObj; //allows access to the RestartButton
	RestartTask(RestartButton p) {this.myObj=p;}

	//The timer object will call the following method
	public void run() {

		//re_activate all the potential buttons
		WagerButton.GetInstance().Reactivate();
		EvenMoneyButton.GetInstance().Reactivate();
		InsuranceButton.GetInstance().Reactivate();
		ContinueButton.GetInstance().Reactivate();
		SelectionButton.GetInstance().Reactivate();

		//De-flag the RestartButton so that the next time it can be done again.
		Config.GetInstance().SetResetRequest(false);
		RestartButton.buttonAlreadyPressed = false;

		//Calls the "Re-fresh" step again unless the auto speed is SPEED_MAX.
		if (Config.GetInstance().GetAutoSpeed()!= Config.SPEED_MAX)
			Round.GetInstance().Step4(); //Refresh
	}



}
