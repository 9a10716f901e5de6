/*
 * Plays out and draws the dealer's hand. It places the first two cards, one face up and one face
 * down, then during the dealer's turn turns the hidden card over and keeps drawing from the shoe
 * while the hit-or-stay rule says hit. One shared instance comes from GetInstance and the current
 * hand lives in static fields, so DisplayInitialHand must run before StartTurn, GetTotal,
 * IsBlackjack or ShowDownCard. Each drawn card goes to the card counter before it joins the hand,
 * and the total label is redrawn after the reveal and after every hit.
 */
package com.melrovo;

import com.basic.Hand;
import com.dorbetor.D_CountResults;

/*
  This class provides the interface for creating a dealer object.
  The single dealer object which represents the actual dealer is an active 
  dealer who hits and stays.
*/

public class D_Dealer {
  // instance variables
  private static D_Dealer instance;
  private static D_Shoe myShoe;
  private boolean continue_play = true;
  private static final int INITIAL_HAND = 0;
  private static int UNKNWN = -1, HIT = 0, STAY = 1;
  private static Hand currHand;
  private static D_CardCollection cardsInHand;
  /**
   * Top left of the dealer's first card; the second goes 75 pixels to its right, and the total
   * label sits at (475, 145).
   */
  private static int Xloc= 425, Yloc = 55;

  protected D_Dealer() {
    // get an instance of the shoe
    myShoe = D_Shoe.GetDBInstance();
  } // end of D_Dealer constructor

  public static synchronized D_Dealer GetInstance() {
    if (instance == null) {
      instance = new D_Dealer();
    } // end of if

    return instance;
  } // end of GetInstance()

  public void DisplayInitialHand(D_Card dealersFirstCard,
                                 D_Card dealersSecondCard) {
    // set the dealer's first card as a visible card
    // and his second card as a hidden card
    cardsInHand = new D_CardCollection(dealersFirstCard, dealersSecondCard);

    // associate the cards with the currHand
    currHand = new Hand();
    currHand.AddCardCollection(cardsInHand);
    currHand.AddWager(null);

    dealersFirstCard.SetLocation(Xloc,Yloc);
    dealersFirstCard.DisplayCardFace();

    dealersSecondCard.SetLocation(Xloc + 75,
                               Yloc);
    // Drawn face down; ShowDownCard later turns this same card over as index 1 of the hand.
    dealersSecondCard.DisplayCardBack();
  } // end of DisplayInitialHand() 

  public void StartTurn() {
    // show the down card
    ShowDownCard();
    continue_play = true;

    while (continue_play == true) {
      // getSelectionOption returns HIT or STAY on every path, so each pass either draws a card or
      // ends the loop.
      int selectionOption = getSelectionOption(INITIAL_HAND);

      if (selectionOption == HIT) {
        hitHand(INITIAL_HAND);
        displayHitCard(INITIAL_HAND);

        // check softTotal because it is always greater than HardTotal
        // and will provide maxTotal that doesn't bust if possible.
        if (cardsInHand.GetSoftTotal() > 21) {
          continue_play = false;
        } else{ 
          continue_play = true;
        } // end of if

      }else if (selectionOption == STAY){
        continue_play = false;
      } // end of if
    } // end of while
  } // end of StartTurn()

  public void ShowDownCard(){
    // make hidden dealer's card visible
    cardsInHand.ShowCardAt(1).DisplayCardFace(); 
    cardsInHand.DisplayBestHandTotalString(Xloc + 50,
                                           Yloc + 90);
  } // end of ShowDownCard()

  public int GetTotal(){
    return cardsInHand.GetBestTotal();
  } // end of GetTotal()

  public boolean IsBlackjack(){
    return cardsInHand.IsBlackjack();
  } // end of IsBlackjack()

  /**
   * Remove the hand labels and all the card images of the dealer
   * from the screen.
   */

  public void ClearDisplay() {
    // cardsInHand stays null until the first DisplayInitialHand, so clearing before any deal does
    // nothing.
    if (cardsInHand != null) {
      cardsInHand.RemoveLabels();
    } // end of if
  } // end of ClearDisplay()

  // decides whether the dealer hits or stays
  public int getSelectionOption(int handIndex) {
    // UNKNWN is only a starting value; every branch below replaces it.
    int option = UNKNWN;
    int hardTotal = cardsInHand.GetHardTotal();
    int softTotal = cardsInHand.GetSoftTotal();

    // Dealer has blackjack
    if (cardsInHand.IsBlackjack()) {
      option = STAY;

    // hardTotal is the same as softTotal
    }else if (hardTotal == softTotal) {
      // auto hit on 16 and under and stay over 16
      if (hardTotal <= 16) {
        option = HIT;
      } else{ 
        option = STAY;
      } // end of if

    }else if (hardTotal != softTotal) {
      // The hard total is tested first, so a hand with hard 7 and soft 17 hits, while any hard
      // total from 17 to 21 stays whatever the soft total is.
      if ( hardTotal <= 16 ) {
        option = HIT;
      } else if ( hardTotal > 16 && hardTotal <= 21 ) {
        option = STAY;
      } else if (hardTotal > 21) {
        // Reached only with a hard total over 21 that differs from the soft one; a soft total of
        // 17 or more then stays, and 16 or less hits.
        if (softTotal > 16) { // test for bust
          option = STAY;
        } else {
          option = HIT;
        } // end of if
      } // end of if - hardTotal   

    // Never falls here
    } else {
      option = HIT;
    } // end of if

    return option;
  } // end of getSelectionOption()

  // performs the hit action
  public void hitHand(int handIndex) {
    // The card is reported to the count results before it joins the hand, so the count includes
    // every dealer hit.
    D_Card hitCard = myShoe.GetNextCard();

    // add card to counter's resultRepository
    D_CountResults.GetInstance().AddCard(hitCard);
    cardsInHand.AddACard(hitCard);
  } // end of hitHand()  

  public void displayHitCard(int handIndex){
    int cardLoc;

    // get current total number of cards
    int currNumCardsInHand = cardsInHand.GetTotalNumCards();

    // display card on last card's location with dealer offset
    D_Card lastCard = cardsInHand.ShowCardAt(currNumCardsInHand - 2);
    int lastXDisplayLoc = lastCard.GetXLocation();
    int lastYDisplayLoc = lastCard.GetYLocation();

    D_Card lastHitCard = cardsInHand.ShowCardAt(currNumCardsInHand - 1); 
    cardLoc = lastXDisplayLoc + 25; 
    lastHitCard.SetLocation(cardLoc, lastYDisplayLoc); 
    lastHitCard.DisplayCardFace();

    cardsInHand.DisplayBestHandTotalString(Xloc+50,
                                           Yloc+90);
  } // end of displayHitCard()

} // end of D_Dealer class
