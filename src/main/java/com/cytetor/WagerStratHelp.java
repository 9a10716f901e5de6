/*
 * Fills a help window for the wager strategy table: it titles and sizes the inherited internal
 * frame, loads a long fixed text into the inherited text component, moves the caret back to the
 * start and then hands the frame to the D_Table singleton on the modal layer. Configure is the
 * single method here. It works entirely through the internalFrame and textLabel fields it inherits
 * from AbstractHelp, so both must already be built before it runs. The order matters: the text
 * goes in before the caret is reset, and the frame is placed on the pane only once its title,
 * bounds and text are set.
 */
package com.cytetor;

import com.melrovo.D_Table;

import javax.swing.JLayeredPane;

/**
 * Extends AbstractHelp, which supplies internalFrame and textLabel; this class adds only the
 * content and placement of one help page.
 */
public class WagerStratHelp extends AbstractHelp {

   /**
    * Has no guard against repeat calls; each call sets the same title, bounds and text and passes
    * the same frame to AddObjectToPane again.
    */
   public void Configure()
   {
      internalFrame.setTitle("Wager Strategy Help Page");
      // Puts the frame's top-left corner 250 pixels right and 50 pixels down in its parent's
      // coordinates, with a size of 500 wide by 450 high.
      internalFrame.setBounds(250, 50, 500, 450);

      // The text is one compile-time constant built by joining string literals; capitalized
      // headings start each topic, a single newline ends a heading line and a blank line separates
      // topics. It describes a BASE wager, ten loss-streak and ten win-streak fields, a zero field
      // that sends the next wager back to BASE, a recursive toggle, and an on/off switch that is
      // off at start, which matches the Off item that D_AutoWagerMenu selects when it is built.
      // Its worked example of BASE $5, then $10, $15 and $0 gives wagers of $5, $10, $15 and back
      // to $5 over three losses.
      textLabel.setText(
            "WAGER STRATEGY TABLE\n\n" +
            "  This INTERACTIVE table allows the user to specify the desired " +
            " wager to be placed based on the current win/loss streak.  This " +
            " table consists of a BASE field, 10 LOSS STREAK fields, and 10 WIN " +
            " STREAK fields.  It is sometimes desirable to change the wagering " +
            " strategy when certain situations occur during play.\n\n" +
            " WHAT IS THE BASE FIELD\n" +
            "  The BASE field contains the default wager that will be placed.  If all " +
            "LOSS STREAK fields and all WIN STREAK fields are set to zero, then the " +
            "BASE field wager will continually be used as the  wager for each hand.  If " +
            "non-zero values are consecutively added  to WIN STREAK field or LOSS " +
            "STREAK field, then the wager specified  within the BASE field will be used " +
            "as the first wager in the  streak.\n\n" +
            " WHAT IS THE LOSS STREAK FIELDS\n" +
            "  The 10 LOSS STREAK fields are used to specify the desired wagers  when a " +
            "loss streak occurs.  Each of the 10 LOSS STREAK fields  represent the wager " +
            "for each of the losses that can occur in the  loss streak.  Valid steaks will be " +
            "highlighted in green.  As an  example, the LOSS STREAK 1 field represents the wager " +
            "that should  be placed after one loss occurs.  The LOSS STREAK 2 field  represents the " +
            "wager that should be placed after two consecutive  losses occur.\n" +
            "  It should be stated that if a zero value is entered for any  field, this mean" +
            " that the streak should continue up to the  zero value and should then cycle back " +
            "to the BASE wager.  As an  example, if a loss streak of (BASE)$5,(LOSS STREAK 1)" +
            "$10, LOSS  STREAK 2)$15, and (LOSS STREAK 3)$0 is entered, then $5 will be  the " +
            "initial wagers.  If a loss occurs then $10 will be wagers.   If another loss occurs, " +
            "then $15 will be wagered.  At this point,  if another loss occurs, the wager will be set back " +
            "to $5 since  the $0 field means to restart the wagering strategy back to the  BASE amount.\n\n" +
            " WHAT IS THE WIN STREAK FIELDS\n" +
            "  The 10 WIN STREAK fields are used to specify the desired wagers  when a win streak " +
            "occurs.  Each of the 10 WIN STREAK fields  represent the wager for each of the wins " +
            "that can occur in the  win streak.  Valid steaks will be highlighted in green.  As an " +
            " example, the WIN STREAK 1 field represents the wager that should  be placed after one " +
            "win occurs.  The WIN STREAK 2 field  represents the wager that should be placed after " +
            "two consecutive  wins occur.\n" +
            "  It should be stated that if a zero value is entered for any  field, this mean that " +
            "the streak should continue up to the  zero value and should then cycle back to the " +
            "BASE wager.  As an  example, if a win streak of (BASE)$5,(WIN STREAK 1)$10, WIN " +
            " STREAK 2)$15, and (WIN STREAK 3)$0 is entered, then $5 will be  the initial wagers." +
            "  If a win occurs then $10 will be wagers.   If another win occurs, then $15 will " +
            "be wagered.  At this point,  if another win occurs, the wager will be set back to $5 " +
            "since  the $0 field means to restart the wagering strategy back to the  BASE amount.\n\n" +
            " WHAT IS THE RECURSIVE BUTTON\n" +
            "  The recursive button located at the center of the display is used  to specify whether " +
            "or not the strategy should recursively cycle  through wagers when a win or loss streak " +
            "occurs that is greater than  the specified streak size.\n" +
            "   As an example, what should happen if the player only specifies a  3 " +
            "loss streak wagering strategy (i.e.(BASE)$5,(LOSS STREAK 1)$10,  LOSS STREAK 2)$15, " +
            "and (LOSS STREAK 3)$0 ) and 20 consecutive losses  occurs?\n" +
            "  If the recursive button is disabled, then the wager strategy will regularly  step " +
            "through the specified wagers for the first 3 losses, but will then remain " +
            "on the base wager for the remainder of the losses.  In  essence, the wagering strategy " +
            "did not repeatedly cycle through the  wagers.  The strategy used the wagers once, and " +
            "only once.\n" +
            "  If the recursive button is enabled, then the wager strategy will regularly  step " +
            "through the specified wagers for the first 3 losses, and will continue to cycle " +
            "through the specified wagers for the remainder of the losses.  In  essence, the " +
            "wagering strategy repeatedly cycles through the  wagers.\n\n" +
            " HOW DO I TURN THIS STRATEGY ON AND OFF\n" +
            "  This strategy can be turned on and off by using the AUTO pulldown  menu located " +
            "on the PLAY tab.  It should be noted that by default  the wager strategy is turned " +
            "off.  Hence, the values entered into  the wager strategy table will not be used to " +
            "determine the next  wager when a streak occurs.  The values entered into the wager " +
            " strategy will only be used to determine the next wager when this wager strategy " +
            "is turned on.\n\n" +
            "HOW CAN I MODIFY THE FIELDS\n" +
            "  The values for the BASE field, LOSS STREAK fields, and WIN STREAK  fields can be " +
            "modified by entering a new wager into the field and  pressing the enter key.  Once " +
            "this is completed, the field will  temporarily change to the color green to signify " +
            "that the new entry  was acknowledged.  If an erroneous value is entered, the entry " +
            "field  will temporarily turn red and will then reset to the previous value.\n\n" +
            " WHAT CAN I DO WITH THIS TABLE\n" +
            "  The wager strategy can be used to set many different types of wager " +
            " strategies.  By default, the table is set such that a $5 wager will " +
            " be placed for every hand, but it is possible to change the BASE " +
            " wager to something different like $20.  In addition, it is possible " +
            " to set the wager strategy such that it covers different lengths of " +
            " both win and loss streaks.  As an example, if it is desirable to " +
            " see the results of raising the bet by $5 for each loss in a 3 " +
            " loss streak, then the following entries can be placed in " +
            " the loss streak fields: (BASE)$5,(LOSS STREAK 1)$10, (LOSS " +
            " STREAK 2)$15, (LOSS STREAK 3)$20, (LOSS STREAK 4)$0.  This means " +
            " $5 should be placed initially. Then when 1 loss occurs increase " +
            " the wager to $10.  When the next consecutive loss occurs, then " +
            " increase the wager to $15.  When the next consecutive loss occurs " +
            " then increase the wager to $20.  When the next consecutive loss " +
            " occurs, then cycle back to a $5 wager.\n\n" +
            " ASSOCIATIONS\n" +
            "  The AUTO pulldown menu located at the top of the PLAY tab should " +
            " be used to turn the wager strategy on and off.\n" +
            " The WAGER field located at the bottom of the PLAY tab will contain " +
            " the wager values that are determined from this table whenever the " +
            "the wager strategy is turned on.\n\n"
      );
      // Swing's default caret follows inserted text, so after setText it can sit at the end of
      // this long string; moving it to index 0 lets a scrolling view open at the first heading
      // instead.
      textLabel.setCaretPosition(0);

      // Done last, so the frame is already titled, sized and filled when D_Table receives it.
      // MODAL_LAYER lies above the default and palette layers of a JLayeredPane, so the frame is
      // drawn over components on those lower layers.
      D_Table.GetInstance().AddObjectToPane(3, internalFrame, JLayeredPane.MODAL_LAYER);
   }
}
