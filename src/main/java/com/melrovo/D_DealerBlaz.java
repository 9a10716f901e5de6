/*
 * Runs the dealer's hit-or-stay play with nothing displayed. It builds the dealer hand from two
 * cards, stores it in its own HandCollection, and draws from the shoe until the rule says stay or
 * the soft total goes over 21. The decision rule matches D_Dealer, and each drawn card is reported
 * to the count results before it joins the hand. SetInitialHand has to run before StartTurn,
 * GetTotal or IsBlackjack, which all read the hand it creates.
 */
package com.melrovo;

import com.basic.CardCollection;
import com.basic.Hand;
import com.basic.HandCollection;
import com.dorbetor.D_CountResults;

public class D_DealerBlaz {
    // instance variables
    private HandCollection handContainer;
    private static D_Shoe myShoe;
    private boolean continue_play = true;
    private static final int INITIAL_HAND = 0;
    private static int UNKNWN = -1, HIT = 0, STAY = 1;
    /**
     * Static, so every D_DealerBlaz object shares the hand last set by any of them, while
     * handContainer belongs to each object.
     */
    private static Hand currHand;
    private static CardCollection cardsInHand;

    public D_DealerBlaz() {
        handContainer = new HandCollection();

        // get an instance of the shoe
        myShoe = D_Shoe.GetDBInstance();
    } // end of D_DealerBlaz constructor

    public void SetInitialHand(D_Card dealersFirstCard,
                               D_Card dealersSecondCard) {
        // A plain CardCollection is used, so no labels are created and neither card is placed or
        // shown.
        cardsInHand = new CardCollection(dealersFirstCard, dealersSecondCard);

        // associate the handContainer with the currHand
        currHand = new Hand();
        currHand.AddCardCollection(cardsInHand);
        currHand.AddWager(null);

        // Stored at index 0, yet the later methods work on cardsInHand directly rather than
        // reading the hand back from the container.
        handContainer.AddHand(INITIAL_HAND, currHand);
    } // end of SetInitialHand() 

    public void StartTurn() {
        int selectionOption;
        continue_play = true;

        while (continue_play == true) {
            // Every path of getSelectionOption yields HIT or STAY, so each pass draws a card or
            // ends the turn.
            selectionOption = getSelectionOption(INITIAL_HAND);

            if (selectionOption == HIT) {
                hitHand(INITIAL_HAND);

                // check softTotal because it is always greater than HardTotal
                // and will provide maxTotal that doesn't bust if possible.
                if (cardsInHand.GetSoftTotal() > 21) {
                    continue_play = false;
                } else{ 
                    continue_play = true;
                } // end of if

            }else if (selectionOption == STAY) {
                continue_play = false;
            } // end of if
        } // end of while
    } // end of StartTurn()

    public int GetTotal(){
        return cardsInHand.GetBestTotal();
    } //end of GetTotal()

    public boolean IsBlackjack(){
        return cardsInHand.IsBlackjack();
    } //end of IsBlackjack()

    // this dealer has nothing displayed, so there is nothing to clear
    public void ClearDisplay() { }

    /**
     * Decides whether the dealer hits or stays.
     */

    public int getSelectionOption(int handIndex) {
        // UNKNWN is only a starting value; each branch below sets HIT or STAY.
        int option = UNKNWN;
        int hardTotal = cardsInHand.GetHardTotal();
        int softTotal = cardsInHand.GetSoftTotal();

        // Dealer has blackjack
        if (cardsInHand.IsBlackjack() == true) {
            option = STAY;

            // hardTotal is the same as softTotal
        } else if (hardTotal == softTotal) {
            // auto hit on 16 and under and stay over 16
            if (hardTotal <= 16) {
                option = HIT;
            } else{ 
                option = STAY;
            } // end of if

        } else if (hardTotal != softTotal) {
            // Hard total checked first: hard 12 with soft 22 hits, hard 19 with soft 29 stays, and
            // only a hard total over 21 falls to the soft test.
            if ( hardTotal <= 16 ) {
                option = HIT;
            } else if ( hardTotal > 16 && hardTotal <= 21 ) {
                option = STAY;
            } else if (hardTotal > 21) {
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

    public void hitHand(int handIndex) {
        // Each hit is recorded in the count results before it joins the hand, keeping the count in
        // step with the cards drawn.
        D_Card hitCard = myShoe.GetNextCard();

        // add card to counter's resultRepository
        D_CountResults.GetInstance().AddCard(hitCard);
        cardsInHand.AddACard(hitCard);
    } // end of hitHand()  
} // end of D_DealerBlaz class
