/*
 * Plays one automated blackjack seat: GetInitialBet takes a stake from the bank, SetInitialHand
 * stores the two dealt cards and both dealer values as hand 0, StartTurn plays every hand through
 * Matrix advice, and DetermineHandResults settles each hand and credits the bank. The shoe and
 * bank are static, so all instances share them; each seat keeps its own current hand and card
 * collection. The action methods read currHand and cardsInHand rather than their index argument, so
 * StartTurn must load a hand before they run. Every drawn card is also passed to D_CountResults.
 */
package com.melrovo;

import com.basic.CardCollection;
import com.basic.Config;
import com.basic.Hand;
import com.basic.HandCollection;
import com.basic.Wager;
import com.dorbetor.D_CheatResults;
import com.dorbetor.D_CountResults;
import com.dorbetor.D_CountWager;
import com.dorbetor.D_WagerStrategy;
import com.dorbetor.Matrix;

public class D_PlayerBlaz {

    // class associations
    private static D_Shoe myShoe;
    /**
     * The constructor assigns myShoe and bank, so it must run before any bet is placed or card
     * drawn.
     */
    private static D_Bank bank;

    /**
     * These hold the hand being worked on; hit, double, split and surrender act on them, and
     * StartTurn and the result loops reload them per index.
     */
    private Hand currHand;
    private CardCollection cardsInHand;

    protected int numOfHands;		    // 1 at the start of a hand; grows when a hand is split
    protected int dealerFaceValue;
    protected int dealerDownValue;
    protected HandCollection handContainer;
    
    /**
     * Index of the first hand; loops start here, and the even-money and dealer-blackjack checks
     * look only at this hand.
     */
    protected int INITIAL_HAND = 0;

    private boolean continue_play = true;

	    /**
	     * Binds the shared shoe and bank singletons and resets cheat results; a second player
	     * rebinds the static fields to the same instances.
	     */
	    public D_PlayerBlaz() {
	        handContainer = new HandCollection();
	        myShoe = D_Shoe.GetDBInstance();
	    	bank = D_Bank.GetDBInstance();
    		D_CheatResults.GetInstance().Initialize();
	    }

/*********************************************************************************************************
 ** EVERYTHING ELSE SPECIFIC TO PLAYER SHOULD GO BELOW THIS POINT
 **********************************************************************************************************/

	    public int GetInitialBet() {
	    	
	    	//
	    	// Default wager of $5 for every hand, used when neither AutoWager nor AutoCount supplies an amount
	    	//
	    	int bet = 5;
	    	
	    	//
	    	// If the user has turned ON AutoWager, then use the wager strategy to determine 
	    	// a bet amount for this hand.  This strategy will be used only if it returns a value > 0.
	    	//
	    	if(Config.GetInstance().GetAutoWager() == true) {	// if true, then use the wager strategy to determine the wager
	    		int strategyWager = D_WagerStrategy.GetInstance().GetNextWager();
		    	
	    		if(strategyWager > 0)
	    			bet = strategyWager;
	    	}
	    	
	    	//
	    	// If the user has turned ON AutoCount and the count recommends a bet amount (FAVORABLE),
	    	// then bet according to the favorable count.
	    	//
	    	if(Config.GetInstance().GetAutoCount() == true) {	// if true, then use the count to determine the wager
	    		// This step runs after the AutoWager step, so when both are on and the count
	    		// recommends betting, the rated count wager replaces the strategy amount.
	    		if(D_CountResults.GetInstance().GetRecommendation() == D_CountResults.FAVORABLE) {
		    		int favorableCount = D_CountResults.GetInstance().GetFavorableCount();
		    		
		    		bet = D_CountWager.GetInstance().GetRatedWagerAmount(favorableCount);
	    		}
	    	}
	    	
	    	// The stake leaves the bank when placed; DetermineHandResults later adds back the
	    	// stake plus any winnings, so a loss credits nothing.
	    	bank.Subtract(bet);
	        bank.DisplayBankTotal();
	    	return bet;
	    }

	    /**
	     * Builds hand 0 from the two cards and the bet, and keeps both dealer values for the
	     * pre-play checks and Matrix lookups.
	     */
	    public void SetInitialHand(D_Card card1, D_Card card2, int bet, int dealerFaceUpValue, int dealerFaceDownValue) {
	    	
	    	cardsInHand = new CardCollection(card1, card2);
	    	
	        Wager newWager = new Wager();
	        newWager.AddWager(bet);
	        
	    	currHand = new Hand();
	    	currHand.AddCardCollection(cardsInHand);
	    	currHand.AddWager(newWager);

	        handContainer.AddHand(this.INITIAL_HAND, currHand);
	    	
	    	numOfHands = 1;		// start with 1 hand; object property currHand should now contain the card/wager info for the player's next hand to be played
	    	
	    	dealerFaceValue = dealerFaceUpValue;	// get the dealer's face-up card here in order to reference it later, in getSelectionOption()
	    	dealerDownValue = dealerFaceDownValue;
	    }
	    
	    public void StartTurn() {

	        // Taking even money, or facing a dealer blackjack, ends the turn before any hand is
	        // played.
	        continue_play = checkIfEvenMoneyIsPossible();
	        
	        if (continue_play == true) {
	        	continue_play = checkIfDealerWinPossible();
	        } 
	        
	         	 if (continue_play == true) {
		         	// GetTotalHands is re-read each pass, so a hand appended by splitHand is
		         	// reached later in this loop; splitting hand 0 raises the count to 2 and index
		         	// 1 is played next.
		         	for (int index = this.INITIAL_HAND; index < handContainer.GetTotalHands(); index++) {
			         	continue_play = true;
			         	currHand = handContainer.GetHand(index);	
			         	cardsInHand = currHand.GetCardCollection();
			         	handContainer.ReplaceHand(index, currHand);
		         	
		         		// Each pass asks Matrix for the next action; HIT continues until the soft
		         		// total passes 21, SPLIT continues on the same hand, and STAY, DOUBLE and
		         		// SURRENDER end it.
		         		while (continue_play == true) {
		         			// play the hand until the selected option ends it
		         			continue_play = performSelectionOption(index, getSelectionOption(index));
			       } //end - while - loop
	         	 } // end - for - loop
		     }         
	    }	// end method StartTurn
	    
	    /**
	     * Returns true at the first hand that is not blackjack, not surrendered and not over 21 on
	     * both totals; with no hands, or all of them finished, it returns false.
	     */
	    public boolean DetermineIfPlayableHandExists() {

		    boolean isPlayableHand = false;
		    
		    int totalHands = handContainer.GetTotalHands();
		    for (int i = this.INITIAL_HAND; i < totalHands; i++) {
		    	currHand = handContainer.GetHand(i);					// get the current hand
		    	handContainer.ReplaceHand(i, currHand);
		    	cardsInHand = currHand.GetCardCollection();
		    
		    	if (!cardsInHand.IsBlackjack() && !cardsInHand.GetSurrenderStatus()) {
				
		    		int hardTotal = cardsInHand.GetHardTotal();	
		    		int softTotal = cardsInHand.GetSoftTotal();
		
					// A hand counts as busted only when both totals exceed 21, for example hard 24
					// with soft 24.
					if ((hardTotal > 21) && (softTotal > 21)) {	// see if there is anything to check
			   			// this hand is busted, so there is nothing left to play on it
			   			isPlayableHand = false;
			   		} else {
			    		isPlayableHand = true;
			    		break;
			    	}			
		    	} else {
		    		isPlayableHand = false;
				}   	
		    }
			
		    return isPlayableHand;
	    }

	    public void DetermineHandResults(boolean isDealerBlackjack, int dealerTotal) {
	
		    int playerTotal = 0;
		
		    for (int i = this.INITIAL_HAND; i < handContainer.GetTotalHands(); i++) {
		    	currHand = handContainer.GetHand(i);					// get the current hand
		    	handContainer.ReplaceHand(i, currHand);
		    	cardsInHand = currHand.GetCardCollection();
		    	playerTotal = cardsInHand.GetBestTotal();
		
		    	float bet = currHand.GetWager().GetWagerBalance();
			
		    	// Even money credits twice the bet, so a bet of 10 returns 20, and no total
		    	// comparison is made.
		    	if(cardsInHand.GetEvenMoneyStatus()) {
		    		// then even money was taken and everything else is ignored
		    		cardsInHand.CalculateWinStatus(CardCollection.EVEN);
		    		bank.Add(bet);
		    		bank.Add(bet);
			        bank.DisplayBankTotal();
		    	} else if(cardsInHand.GetSurrenderStatus()) {			// then the player surrendered and the dealer took half the bet
		    		cardsInHand.CalculateWinStatus(D_CardCollection.SURRENDER);
		    		// Surrender returns half the stake: a bet of 10 credits 5.
		    		bank.Add((bet / 2));
			        bank.DisplayBankTotal();
		    	} else
		    		 if (playerTotal > dealerTotal) {	// win money
					// A higher total only wins at 21 or less; an over-21 player loses even against
					// a lower dealer total.
					if (playerTotal > 21) {				// the player busted
		    			cardsInHand.CalculateWinStatus(CardCollection.LOSE);
		    		} else if (playerTotal <=21) {
			    		if (cardsInHand.IsBlackjack()) 	{		// then player had BlackJack !
							cardsInHand.CalculateWinStatus(CardCollection.BLACKJACK);		// record blackjack status
					    	bank.Add(bet);		// return the bet, which was subtracted when it was placed
					    	// Blackjack credits the stake plus 1.5 times it: a bet of 10 credits
					    	// 10 + 15 = 25.
					    	bank.Add((float)(bet * 1.5));
					        bank.DisplayBankTotal();
						} else {
			    			cardsInHand.CalculateWinStatus(CardCollection.WIN);		// record win status
			    	 		bank.Add(bet);
			    	 		bank.Add(bet);
					        bank.DisplayBankTotal();
			    	 	}
		    		}
		    	} else	if (playerTotal < dealerTotal) { 	// lose money, unless the dealer busts
		 			// When the dealer's higher total is over 21 the player still wins, unless the
		 			// player is also over 21.
		 			if (dealerTotal > 21) {			// if the dealer busts and the player doesn't, then the player wins anyway
		    			if (playerTotal > 21) {		//  But if the player's total > 21, he/she busts and loses the bet
		    				cardsInHand.CalculateWinStatus(CardCollection.LOSE);
		    			} else if (cardsInHand.IsBlackjack()) {
		    				cardsInHand.CalculateWinStatus(CardCollection.BLACKJACK);
		    				bank.Add(bet);
		    				bank.Add((float)(bet * 1.5));
		    				bank.DisplayBankTotal();
		    			} else {
		    				cardsInHand.CalculateWinStatus(CardCollection.WIN);
		    				bank.Add(bet);
		    				bank.Add(bet);
		    				bank.DisplayBankTotal();
		    			}
				} else { // dealerTotal <=21
		    			// the player loses against a higher dealer total
		    			cardsInHand.CalculateWinStatus(CardCollection.LOSE);
					}	    		
		    	} else if (playerTotal == dealerTotal) {
		    		// Equal totals over 21 lose and credit nothing; a blackjack against a dealer's
		    		// 21 without one pays as a blackjack; other equal totals of 21 or less push
		    		// and return only the stake.
		    		if (playerTotal > 21) {
		    			cardsInHand.CalculateWinStatus(CardCollection.LOSE);
		    		} else if (cardsInHand.IsBlackjack() && !isDealerBlackjack) {
		    			cardsInHand.CalculateWinStatus(CardCollection.BLACKJACK);
		    			bank.Add(bet);
		    			bank.Add((float)(bet * 1.5));
		    			bank.DisplayBankTotal();
		    		} else if (playerTotal <= 21) {
		    				cardsInHand.CalculateWinStatus(CardCollection.PUSH);
		    		 		bank.Add(bet);
		    		 		bank.DisplayBankTotal();
					} 
		    	}
		    }
	    }

	    public void EndTurn() {

	    }

	    public void ClearDisplay() {

	    }
	    
	/*******************************************************************************************
	 **					Player Action performing methods
	 ********************************************************************************************/
		// Even money is always taken when it is offered
		public boolean checkIfEvenMoneyIsDesired(int hand) {
			// Always true, so even money is taken every time it is offered.
			return true;
		}

	    public boolean checkIfEvenMoneyIsPossible(){
	        boolean continue_play = true;
			
			// If no hand has been loaded yet, hand 0 becomes the current hand so the check has
			// cards to test.
			if (cardsInHand == null) {
				currHand = handContainer.GetHand(this.INITIAL_HAND);
				handContainer.ReplaceHand(this.INITIAL_HAND, currHand);
		    	cardsInHand = currHand.GetCardCollection();
			}
				
					
	        // Offered only when the dealer's face-up value is 11 and hand 0 is a blackjack; the
	        // even-money flag makes DetermineHandResults pay twice the bet.
	        if (dealerFaceValue == 11 && cardsInHand.IsBlackjack()) {
	        	if (checkIfEvenMoneyIsDesired(this.INITIAL_HAND)) {
	        		cardsInHand.SetEvenMoneyStatus(true);
	        		continue_play = false;
	        	}	        		
	        }
			return continue_play;   
	    }

	    public boolean checkIfDealerWinPossible() {
	        boolean continue_play = true;
			
			if (cardsInHand == null) {
				currHand = handContainer.GetHand(this.INITIAL_HAND);
				handContainer.ReplaceHand(this.INITIAL_HAND, currHand);
		    	cardsInHand = currHand.GetCardCollection();
			}
        
	         // the dealer has blackjack and the player does not
	         if (((dealerFaceValue == 11 && dealerDownValue == 10) || (dealerFaceValue == 10 && dealerDownValue == 11)) && !cardsInHand.IsBlackjack()) {
	             continue_play = false;
	         }
	         return continue_play;
	    }
	    
	    public int getSelectionOption(int handIndex) {

	    	// Refreshes numOfHands from the container so Matrix sees how many hands exist, for
	    	// example 2 after one split.
	    	numOfHands = handContainer.GetTotalHands();
	    	
	        int selection = Matrix.GetInstance().DetermineBestPlay(numOfHands, cardsInHand, dealerFaceValue);

	        return selection;
	    }

	    public boolean performSelectionOption(int handIndex, int selection) {
			boolean continue_play = false;
			
	    	// A selection matching none of the Matrix constants leaves continue_play false and
	    	// ends the hand.
	    	if (selection == Matrix.GetInstance().HIT) {		
	    		hitHand(handIndex);
	  	  		
	  	  		if (cardsInHand.GetSoftTotal() > 21) {
	  	  			continue_play = false;		// stop playing this hand
	  	  		} else {
	  	  			continue_play = true;
	  	  		}

	    	} else if (selection == Matrix.GetInstance().STAY) {
	    		standHand(handIndex);
	    		continue_play = false;
	    		
	    	} else if (selection == Matrix.GetInstance().DOUBLE) {
	    		doubleHand(handIndex);
	    		continue_play = false;
	    		
	    	} else if (selection == Matrix.GetInstance().SPLIT) {
	    		splitHand(handIndex);
	    		continue_play = true;
	    		
	    	} else if (selection == Matrix.GetInstance().SURRENDER) {
	    		surrenderHand(handIndex);
	    		continue_play = false;
	    	}
	    	
	    	return continue_play;
	    }

	    public void standHand(int numOfCurrentHand) {

	    	// no need to do anything
	    }

	    public void surrenderHand(int handIndex) {
			// The surrender flag makes DetermineIfPlayableHandExists skip this hand and
			// DetermineHandResults return half the bet.
			cardsInHand.SetSurrenderStatus(true);
	  	}
	    
	    public void hitHand(int handIndex) {
	    	
	    	D_Card drawnCard = myShoe.GetNextCard();
	    	// Feeding each drawn card to D_CountResults keeps the count used by GetInitialBet in
	    	// step with player draws.
	    	D_CountResults.GetInstance().AddCard(drawnCard);
	    	cardsInHand.AddACard(drawnCard);
	    }

	    /**
	     * Draws one card and adds the current wager balance again, taking the same amount from the
	     * bank: a 10 wager becomes 20 and the bank loses another 10.
	     */
	    public void doubleHand(int handIndex) {
	    	D_Card drawnCard = myShoe.GetNextCard();
	    	D_CountResults.GetInstance().AddCard(drawnCard);
	    	
	    	cardsInHand.AddACard(drawnCard);
	        Wager currWager = currHand.GetWager();
	        float amount = currWager.GetWagerBalance();
	        
	        currWager.AddWager(amount);		// double the wager
	        
	        bank.Subtract(amount);
	        bank.DisplayBankTotal();
	    }

	    public void splitHand(int handIndex) {
	    	
	    	// Both new cards go to the count before they are placed.
	    	D_Card card1 = myShoe.GetNextCard();		// this is the card added to the current hand
	    	D_Card card2 = myShoe.GetNextCard();		// add this card to the new hand 
	    	D_CountResults.GetInstance().AddCard(card1);
	    	D_CountResults.GetInstance().AddCard(card2);
	    	
	        Wager currWager = currHand.GetWager();
	        float amount = currWager.GetWagerBalance();
	      
	        bank.Subtract(amount);
	        bank.DisplayBankTotal();
	        
	        // split the cardCollection into the current hand and a new hand
	        D_Card tmpCard = cardsInHand.GetLastCard();
	        // The current hand's last card seeds the new hand together with card2, and card1 joins
	        // the current hand.
	        cardsInHand.AddACard(card1);
	        
	        CardCollection cardColl = new CardCollection(tmpCard, card2);	// create the second cardCollection 
	        													// from the card previously in the handIndex hand
	        													// and the new card that just been dealt
	        
	        Wager wager = new Wager();
	        // The new hand's wager equals the current balance, matched by the bank subtraction
	        // above.
	        wager.AddWager(amount);
	        
	        Hand newHand = new Hand();
	        newHand.AddCardCollection(cardColl);
	        newHand.AddWager(wager);
	        
	        // Appending at index GetTotalHands puts the new hand after all existing ones, where
	        // StartTurn's loop will reach it.
	        handContainer.AddHand(handContainer.GetTotalHands(), newHand);	// add the new hand to the end of the collection
	        
	        numOfHands++;
	    }

	    public boolean checkIfSplitPossible(int handIndex) {
	        boolean result = false;

	    	// Delegates the decision to the card collection's own split test.
	    	if (cardsInHand.IsSplitPotential()) {
				 result = true;
	    	}
	    	
	        return result;
	    }
	    
	public boolean checkIfDoublePossible(int handIndex) {
		boolean result = false;

	    if (cardsInHand.IsDoublePotential()) {
				result = true;
	    }
	
	    return result;	    
	}

}
