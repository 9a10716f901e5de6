/*
 * Puts the one shared insurance YES/NO prompt on the table and reports the answer to the player
 * display: YES calls YesInsuranceWager and NO calls NoInsuranceWager. GetDecision returns the
 * latest choice. With auto play the answer is NO. It comes either after a timer delay of curSpeed
 * milliseconds or, in fast mode, at once on the calling thread after the prompt is hidden.
 * Deactivate hides the prompt, stops the timer and makes actionPerformed ignore events until
 * Reactivate.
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
import java.util.TimerTask;

import javax.swing.JButton;
import javax.swing.JLabel;

public class InsuranceButton implements ActionListener {

  /**
   * Declarations and Definitions
   * 
   */
  // Creates singleton instance.
  private static InsuranceButton instance = null;

  private static final D_Table table = D_Table.GetInstance();

  final static JButton noButton = new JButton();
  private final static JButton yesButton = new JButton();
  private final static JLabel insuranceLabel = new JLabel();
  private final static JLabel retryLabel = new JLabel();

  /**
   * Set by Deactivate; while true every event, clicked or automatic, is ignored.
   */
  private static boolean resetRequested = false;

  /**
   * Instance field, unlike most state here; holds the latest answer, false until YES is pressed.
   */
  private boolean insuranceDecision = false;
  /**
   * Sent as text in the command of automatic NO events; the constructor sets it to 0, which
   * Float.toString renders as "0.0".
   */
  float currentWager = (float) 0.0;

  /**
   * Delay in milliseconds for the timed NO; set by SetSpeed.
   */
  private static int curSpeed = 0;

  private static Timer globalTimer;

  private final static Font font_style = new Font(null, Font.BOLD, 16);

  private static int xloc = 420;
  private static int yloc = 620;

  /**
   * True while the prompt awaits an answer; SetSpeed re-arms the auto answer, and actionPerformed
   * takes an answer, only in that case.
   */
  private boolean eventFirePending = false;

  /**
   * Constructor
   * 
   */
  protected InsuranceButton() {
    currentWager = 0;

    // Instantiates and declare the label.
    insuranceLabel.setText("Do you want Insurance?");
    insuranceLabel.setForeground(Color.BLACK);
    insuranceLabel.setBounds(xloc - 5, yloc - 30, 200, 40);
    insuranceLabel.setFont(font_style);
    insuranceLabel.setVisible(false);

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
    retryLabel.setBounds(xloc - 30, yloc + 30, 300, 20);
    retryLabel.setForeground(Color.red);
    retryLabel.setFont(new Font(null, Font.BOLD, 12));
    retryLabel.setVisible(false);

    noButton.addActionListener(this);
    yesButton.addActionListener(this);

    table.AddObjectToPane(1, insuranceLabel,
        D_Table.PL_BUTTON_LR);
    table.AddObjectToPane(1, noButton, D_Table.PL_BUTTON_LR);
    table.AddObjectToPane(1, yesButton, D_Table.PL_BUTTON_LR);
    table.AddObjectToPane(1, retryLabel, D_Table.PL_BUTTON_LR);

  }

  /**
   * Instance Implementation.
   * 
   */
  public static synchronized InsuranceButton GetInstance() {
    if (instance == null) {
      instance = new InsuranceButton();
    }
    return instance;
  }

  /**
   * Set Auto Speed
   * 
   */
  public void SetSpeed(int setSpeed) {

    curSpeed = setSpeed;

    // Example: with a pending prompt at auto speed 2, SetSpeed(1000) cancels the old timer, shows
    // the prompt if hidden and schedules NO for 1000 ms later; at speed 0 it just shows the prompt
    // and waits.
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

    insuranceLabel.setVisible(setIt);
    yesButton.setVisible(setIt);
    noButton.setVisible(setIt);
    retryLabel.setVisible(setIt);

  }

  public boolean GetDecision() {
    return insuranceDecision;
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
    // Shows the choices if the label is hidden; the retry label is left alone and no timer is set.
    if (insuranceLabel.isVisible() == false) {

      yesButton.setVisible(true);
      noButton.setVisible(true);
      insuranceLabel.setVisible(true);
    }
    eventFirePending = true;
  }

  public void initMedMode() {
    if (insuranceLabel.isVisible() == false) {

      yesButton.setVisible(true);
      noButton.setVisible(true);
      insuranceLabel.setVisible(true);
    }
    eventFirePending = true;
  }

  public void initFastMode() {
    // Hidden so the immediate automatic NO is given without the player seeing the question.
    if (insuranceLabel.isVisible() == true) {
      yesButton.setVisible(false);
      noButton.setVisible(false);
      insuranceLabel.setVisible(false);
    }

    eventFirePending = true;
  }

  public void autoMedEvent() {

    TimerTask generateEvent = new TimerTask() {
      public void run() {
        // Built when the timer fires, so it carries the wager value at that moment; the noButton
        // source makes it a NO answer.
        ActionEvent e = new ActionEvent(noButton, 0,
            (new Float(currentWager)).toString(), 0, 10);
        actionPerformed(e);

      }
    };
    globalTimer = new Timer();
    // One-shot schedule on a new Timer thread; the Timer reference is kept so a later answer,
    // SetSpeed or Deactivate can cancel it.
    globalTimer.schedule(generateEvent, InsuranceButton.curSpeed);
    eventFirePending = true;

  }

  /**
   * No timer here: NoInsuranceWager runs before this method returns, on the caller's thread.
   */
  public void autoFastEvent() {
    eventFirePending = true;

    ActionEvent e = new ActionEvent(noButton, 0,
        (new Float(currentWager)).toString(), 0, 10);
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

    // A real click cancels the pending timed NO so the player's answer is the only one sent.
    if (globalTimer != null) {
      globalTimer.cancel();
      eventFirePending = false;
    }

    if (!resetRequested) {
      // Hiding the prompt first means the same question cannot be answered twice from the screen.
      if (e.getSource() == yesButton) {
        // Insurance costs half the hand's wager; a bank that can't cover it keeps the prompt up.
        if (!D_Bank.GetDBInstance().CanCoverAmount(WagerButton.GetInstance().GetWagerAmount() / 2f)) {
          retryLabel.setVisible(true);
          eventFirePending = true;
          return;
        }
        this.SetVisibility(false);
        insuranceDecision = true;
        eventFirePending = false;
        D_Player.GetInstance().YesInsuranceWager();
      } else if (e.getSource() == noButton) {
        this.SetVisibility(false);
        insuranceDecision = false;
        eventFirePending = false;
        D_Player.GetInstance().NoInsuranceWager();
      }
    }
  }

}
