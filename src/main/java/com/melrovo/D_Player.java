/*
 * Runs the player's side of one blackjack round as a single shared object: taking the opening bet,
 * dealing and drawing the player's cards, offering even money, insurance and the hit, stand,
 * double, split and surrender choices, and settling every hand against the dealer's total. Control
 * passes between this class and Round: ProcessInitialBet hands the bet to Round.Step2, and EndStep
 * passes control on through Round.Step3. Each user choice re-enters through a Do...Action or
 * Yes/No method, which moves to the next hand or shows the options again. The static currHand and
 * cardsInHand always point at the hand being worked on, and most helpers read them rather than
 * their handNumber argument.
 */
package com.melrovo;

import com.basic.Config;
import com.basic.Hand;
import com.basic.HandCollection;
import com.basic.Round;
import com.tellevia.ContinueButton;
import com.tellevia.EvenMoneyButton;
import com.tellevia.InsuranceButton;
import com.tellevia.Pointer;
import com.tellevia.SelectionButton;
import com.tellevia.WagerButton;
import com.dorbetor.D_CheatResults;
import com.dorbetor.D_CountResults;
import com.dorbetor.D_CountWager;
import com.dorbetor.D_WagerStrategy;

/**
 * Only one player exists, reached through GetInstance; the shoe, bank, buttons, current hand and
 * layout values are static, so every caller shares them.
 */
public class D_Player{
	
	private static D_Player instance = null;
	
	/**
	 * Set once by the constructor; hitHand, doubleHand and splitHand draw from it, and bank
	 * receives every insurance and payout amount.
	 */
	private static D_Shoe myShoe;
	private static D_Bank bank;
	private static WagerButton wagerBttn;
	private static ContinueButton continueBttn;
	private static InsuranceButton insuranceBttn;
	private static SelectionButton selectionBttn;
	private static EvenMoneyButton evenMoneyBttn;
	private static D_CheatResults cheatBttn;
	private static Pointer pointer;

	/**
	 * The hand being played or displayed and its cards. Many methods reassign these while looping,
	 * so after any loop they point at the last hand visited.
	 */
	private static Hand currHand;
	private static D_CardCollection cardsInHand;

	/**
	 * Starts at 1 in DisplayInitialHand and goes up by one on each split; ClearDisplay and
	 * displaySplitHands loop over it rather than over handContainer.
	 */
	protected int numOfHands;					// number of hands (1 or greater)
	/**
	 * Card values as passed in by the caller; an ace reads as 11 and a ten-value card as 10 in
	 * every test below.
	 */
	protected int dealerFaceValue;				// needed to determine if Insurance is possible
	protected int dealerDownValue;
	protected HandCollection handContainer;

	/**
	 * Index of the first dealt hand in handContainer; it also anchors the pointer and the
	 * insurance wager.
	 */
	protected static final int INITIAL_HAND = 0;
	/**
	 * Index of the hand now in play. CheckForHiddenDealerBlackjack sets it to -1 so the next
	 * PlayNextHand lands on 0.
	 */
	private static int current_hand_position = 0;
	/**
	 * Screen anchor for the first hand: cards start at (475, 400), each extra card sits 22 pixels
	 * lower, and the total, insurance, wager and pointer sit 20, 45, 60 and 75 pixels above.
	 */
	private static int Xloc = 475;
	private static int Yloc = 400;

	//Player constructor
	protected D_Player(){
		myShoe = D_Shoe.GetDBInstance();
		bank = D_Bank.GetDBInstance();
		wagerBttn = WagerButton.GetInstance();
		evenMoneyBttn = EvenMoneyButton.GetInstance();
		pointer = Pointer.GetInstance();
	}

	//implementation of Singleton design pattern
	public static synchronized D_Player GetInstance(){
		// Lazy creation under the class lock, so concurrent first calls still build only one
		// player.
		if(instance == null){
			instance = new D_Player();
		}
		return instance;
	}

	//steps for round
	public void GetInitialBet(){		
		// The bet starts at 5 and is then overridden; the count-based amount is applied last, so
		// it wins when both auto options are on.
		wagerBttn = WagerButton.GetInstance();
		wagerBttn.SetWagerAmount(5);

		//use the wager strategy's amount when auto wager is enabled
		if(Config.GetInstance().GetAutoWager()){
			// A result of zero or less keeps the current amount, so a strategy with nothing to
			// suggest leaves 5 in place.
			int autoAmount = D_WagerStrategy.GetInstance().GetNextWager();			
			if(autoAmount > 0) {wagerBttn.SetWagerAmount(autoAmount);}
		}
		//use the count-rated amount when auto count is enabled and the count is favorable
		if(Config.GetInstance().GetAutoCount()){
			// The rated amount is used only when the count recommendation is FAVORABLE; any other
			// value leaves the earlier amount.
			if(D_CountResults.GetInstance().GetRecommendation() == D_CountResults.FAVORABLE){
				int favorableCount = D_CountResults.GetInstance().GetFavorableCount();
				int ratedAmount = D_CountWager.GetInstance().GetRatedWagerAmount(favorableCount);
				wagerBttn.SetWagerAmount(ratedAmount);
			}
		}
		// Shows the wager control; the chosen amount later comes back through ProcessInitialBet.
		wagerBttn.SetMode();
	}

	public void ProcessInitialBet(int wagerAmount){ Round.GetInstance().Step2(wagerAmount); }

	//mutator methods
	public void DisplayInitialHand(D_Card face, D_Card down, int wagerAmount, int dealerFaceUp, int dealerDownCard){

		// A fresh container each round, so hands and splits from the previous round are dropped
		// here.
		handContainer = new HandCollection();
		cardsInHand = new D_CardCollection(face, down);	
		
		D_Wager wager = new D_Wager();
		wager.AddWager(wagerAmount);

		currHand = new Hand();
		currHand.AddCardCollection(cardsInHand);
		currHand.AddWager(wager);

		//s4. add the hand to the hand container
		handContainer.AddHand(INITIAL_HAND, currHand);

		//s5. set the number of hands and set dealer information
		numOfHands = 1;
		dealerFaceValue = dealerFaceUp;
		dealerDownValue = dealerDownCard;
		// Reset so the first PlayNextHand or even money choice refers to the opening hand.
		current_hand_position = 0;

		//Display Information
		face.SetLocation(Xloc, Yloc);
		face.DisplayCardFace();
		down.SetLocation(Xloc, Yloc + 22);
		down.DisplayCardFace();
		// Second card sits 22 pixels below the first; the total is 20 and the wager 60 pixels
		// above the top card.
		cardsInHand.DisplayHandTotalString(Xloc, Yloc - 20);
		displayWager(INITIAL_HAND, Xloc, Yloc - 60);
	}

	/**
	 * Shows the pointer on the opening hand, then offers even money if possible; otherwise the
	 * insurance check runs, which in turn may fall through to the hidden-blackjack check.
	 */
	public void StartTurn(){
		displayPointer(INITIAL_HAND, true);

		if(checkIfEvenMoneyIsPossible()){
			evenMoneyBttn = EvenMoneyButton.GetInstance();
			evenMoneyBttn.SetMode();
		}
		else{ CheckForInsuranceBet(); }
	}

	//Even Money Actions
	public void YesEvenMoney(){
		// 1. get the current hand and the card collection
		currHand = handContainer.GetHand(current_hand_position);
		// Reloads the current hand so the even money flag goes on the hand in play; play then
		// skips straight to EndStep with no further choices.
		cardsInHand = (D_CardCollection) currHand.GetCardCollection();
		handContainer.ReplaceHand(current_hand_position, currHand);

		//2. play the next step
		cardsInHand.SetEvenMoneyStatus(true);
		EndStep();
	}

	public void CheckForInsuranceBet(){
		//Control Button Visibility
		if(checkIfInsuranceIsPossible()){
			insuranceBttn = InsuranceButton.GetInstance();
			insuranceBttn.SetMode();
		}
		else{
			// With no insurance to offer, the round goes straight on to the dealer blackjack
			// check.
			CheckForHiddenDealerBlackjack();
		}
	}

	//Insurance Actions
	public void YesInsuranceWager(){
		// Insurance costs half the hand's wager, taken from the bank at once. Example: a wager of
		// 10 takes 5, and a dealer blackjack adds 10 back, a net gain of 5.
		float insuranceAmount = currHand.GetWager().GetWagerBalance() / 2;
		bank.Subtract(insuranceAmount);
		bank.DisplayBankTotal();
		displayInsurance(INITIAL_HAND, true);

		String message;
		// Only an ace up with a ten down counts as a winning insurance bet here.
		if(dealerFaceValue == 11 && dealerDownValue == 10){
			bank.Add(insuranceAmount * 2);
			bank.DisplayBankTotal();
			message = "Correct - Win Insurance Wager";
		}
		else{ message = "Incorrect - Lose Insurance Wager"; }
		// Uses continue type INS_TYPE, which sets it apart from the end-of-hand prompt of type END_TYPE.
		promptInsuranceContinue(message);
	}

	/**
	 * No money moves when insurance is declined; only the result message is shown.
	 */
	public void NoInsuranceWager(){
		String message;

		if(dealerFaceValue == 11 && dealerDownValue == 10){ message = "Incorrect - Dealer has blackjack"; }
		else{ message = "Correct - Dealer does not have blackjack"; }
		promptInsuranceContinue(message);
	}

	/**
	 * If the dealer holds blackjack against a player without one, play ends at once; otherwise
	 * hands are played from index 0 by starting at -1 and incrementing.
	 */
	public void CheckForHiddenDealerBlackjack(){
		if(!checkIfDealerWinPossible()){
			current_hand_position = -1;
			PlayNextHand();
		}
		else{ EndStep(); }
	}

	//phase 3 methods
	public void PlayNextHand(){
		// Advances first, so each call moves exactly one hand; once the index reaches the hand
		// count, the playing phase ends.
		current_hand_position++;
		// Hands added by a split raise GetTotalHands, so they are reached by this same loop in
		// later calls.
		if(current_hand_position < handContainer.GetTotalHands()){

			//1. get the next hand and the next collection in play
			currHand = handContainer.GetHand(current_hand_position);
			cardsInHand = (D_CardCollection) currHand.GetCardCollection();
			handContainer.ReplaceHand(current_hand_position, currHand);

			//2. if it isn't the first step, move the pointer
			if(current_hand_position != INITIAL_HAND){ displayPointer(current_hand_position, true); }

			//3. show play options to the user (matrix recommendation and selection)
			ShowPlayOptions();
		}

		//...or end phase 3
		else{ EndStep(); }
	}

	/**
	 * Called after each hit or split as well as at the start of each hand, so the advice and
	 * buttons always match the current cards.
	 */
	public void ShowPlayOptions(){
		showMatrixRecommendation(current_hand_position);
		getSelectionOption(current_hand_position);
	}

	/**
	 * Hides the pointer and hands control back to Round for its next step.
	 */
	public void EndStep(){ 
		displayPointer(INITIAL_HAND, false);
		Round.GetInstance().Step3();
	}

	/**
	 * Returns true as soon as one hand is neither blackjack nor surrendered and has a hard or soft
	 * total of 21 or less; otherwise false, including when every hand busted.
	 */
	public boolean DetermineIfPlayableHandExists(){
		boolean exits = false;
		//c1. iterate through each hand
		int handCount = handContainer.GetTotalHands();
		for(int loopHand = 0; loopHand < handCount; loopHand++){

			//c2. get the card collection
			currHand = handContainer.GetHand(loopHand);
			handContainer.ReplaceHand(loopHand, currHand);
			cardsInHand = (D_CardCollection) currHand.GetCardCollection();

			//c3. if the hand is not blackjack or a surrender, it is a potentially winning hand
			if(!cardsInHand.IsBlackjack() && !cardsInHand.GetSurrenderStatus()){
				//if the total is under twenty one or the soft total is under twenty one, the hand is playable
				if(cardsInHand.GetHardTotal() <= 21 || cardsInHand.GetSoftTotal() <= 21){
					exits = true;
					break;
				}
			}
		}
		return exits;
	}

	/**
	 * Settles every hand against the dealer total given in blackjackValue, and isBlackjack tells
	 * whether the dealer holds blackjack. Even money and surrender are checked first, before any
	 * totals are compared; then lower, higher and equal totals are handled with their own bust
	 * rules.
	 */
	public void DetermineHandResults(boolean isBlackjack, int blackjackValue){
		for(int loopHand = 0; loopHand < handContainer.GetTotalHands(); loopHand++){
			currHand = handContainer.GetHand(loopHand);
			handContainer.ReplaceHand(loopHand, currHand);
			cardsInHand = (D_CardCollection) currHand.GetCardCollection();

			//c2. get the best total of the hand
			int handTotal = cardsInHand.GetBestTotal();
			// The hand's wager, which already includes any doubling; payouts below are multiples
			// of it.
			float balance = currHand.GetWager().GetWagerBalance();

			//c4. determine win or loss
			if(cardsInHand.GetEvenMoneyStatus()){
				// Even money adds the wager twice. Example: a balance of 10 adds 20 to the bank.
				cardsInHand.CalculateWinStatus(D_CardCollection.EVEN);
				cardsInHand.DisplayWinStatusString(D_CardCollection.EVEN);
				bank.Add(balance);
				bank.Add(balance);
				bank.DisplayBankTotal();
			}
			else if(cardsInHand.GetSurrenderStatus()){
				cardsInHand.CalculateWinStatus(D_CardCollection.SURRENDER);
				cardsInHand.DisplayWinStatusString(D_CardCollection.SURRENDER);
				// A surrender returns half the wager: 10 gives back 5.
				bank.Add(balance / 2);
				bank.DisplayBankTotal();
			}
			else if(handTotal < blackjackValue){

				//0. dealer did not bust and has the higher total, so the player loses
				if(blackjackValue <= 21){
					// A lower total against a dealer of 21 or less adds nothing to the bank.
					cardsInHand.CalculateWinStatus(D_CardCollection.LOSE);
					cardsInHand.DisplayWinStatusString(D_CardCollection.LOSE);
				}
				else if(blackjackValue > 21){

					//1. player busts, then lose
					if(handTotal > 21){
						cardsInHand.CalculateWinStatus(D_CardCollection.LOSE);
						cardsInHand.DisplayWinStatusString(D_CardCollection.LOSE);
					}

					//2. player does not bust and dealer busts, then player wins
					else if(handTotal <= 21){

						//blackjack pays 3 to 2
						if(cardsInHand.IsBlackjack()){
							// Blackjack adds the wager plus 1.5 times it: a balance of 10 adds 25.
							cardsInHand.CalculateWinStatus(D_CardCollection.BLACKJACK);
							cardsInHand.DisplayWinStatusString(D_CardCollection.BLACKJACK);
							bank.Add(balance);
							bank.Add((float) (balance * 1.5));
							bank.DisplayBankTotal();
						}
						else{
							cardsInHand.CalculateWinStatus(D_CardCollection.WIN);
							cardsInHand.DisplayWinStatusString(D_CardCollection.WIN);
							bank.Add(balance);
							bank.Add(balance);
							bank.DisplayBankTotal();
						}
					}
				}
			}
			else if(handTotal > blackjackValue){

				//0. the higher total wins unless the player busts
				if(handTotal <= 21){

					// A higher total of 21 or less pays 2.5 times the wager for blackjack and 2
					// times otherwise; a total over 21 adds nothing.
					if(cardsInHand.IsBlackjack()){
						cardsInHand.CalculateWinStatus(D_CardCollection.BLACKJACK);
						cardsInHand.DisplayWinStatusString(D_CardCollection.BLACKJACK);
						bank.Add(balance);
						bank.Add((float) (balance * 1.5));
						bank.DisplayBankTotal();
					}
					else{
						cardsInHand.CalculateWinStatus(D_CardCollection.WIN);
						cardsInHand.DisplayWinStatusString(D_CardCollection.WIN);
						bank.Add(balance);
						bank.Add(balance);
						bank.DisplayBankTotal();
					}
				}
				else{
					cardsInHand.CalculateWinStatus(D_CardCollection.LOSE);
					cardsInHand.DisplayWinStatusString(D_CardCollection.LOSE);
				}
			}
			else if(handTotal == blackjackValue){

				//1. player loses in a tie if they bust
				if(handTotal > 21){
					// Equal totals over 21 still lose; equal totals of 21 or less are a push,
					// except a player's blackjack against a dealer's 21 without one.
					cardsInHand.CalculateWinStatus(D_CardCollection.LOSE);
					cardsInHand.DisplayWinStatusString(D_CardCollection.LOSE);
				}

				//2. a blackjack beats a dealer's 21 that is not a blackjack
				else if(cardsInHand.IsBlackjack() && !isBlackjack){
					cardsInHand.CalculateWinStatus(D_CardCollection.BLACKJACK);
					cardsInHand.DisplayWinStatusString(D_CardCollection.BLACKJACK);
					bank.Add(balance);
					bank.Add((float) (balance * 1.5));
					bank.DisplayBankTotal();
				}

				//3. any other tie is a push if the player does not bust
				else{
					cardsInHand.CalculateWinStatus(D_CardCollection.PUSH);
					cardsInHand.DisplayWinStatusString(D_CardCollection.PUSH);
					// A push adds back just the wager itself, 10 for a balance of 10.
					bank.Add(balance);
					bank.DisplayBankTotal();
				}
			}
		}
	}
	/**
	 * END_TYPE continue prompt, the end-of-hand counterpart to the insurance prompt.
	 */
	public void EndTurn(){ checkIfContinueIsDesired("Hand Complete -- Continue"); }
	public void ClearDisplay(){
		// Loops over numOfHands, which split keeps in step with the container, and removes the
		// wager and card labels of each hand.
		for(int loopHand = 0; loopHand < numOfHands; loopHand++){

			currHand = handContainer.GetHand(loopHand);
			cardsInHand = (D_CardCollection) currHand.GetCardCollection();

			((D_Wager)currHand.GetWager()).RemoveLabels();
			cardsInHand.RemoveLabels();
		}
		// Reset so a second ClearDisplay before the next deal removes nothing.
		numOfHands = 0;
	}

	//setup methods, get,sets and parts of getInitialBet and play
	private boolean checkIfInsuranceIsPossible(){
		// Insurance is offered only when the dealer's face card reads 11.
		boolean insuranceAvailable = false;
		if(dealerFaceValue == 11){ insuranceAvailable = true; }
		return insuranceAvailable;
	}

	@SuppressWarnings("static-access")
	public boolean checkIfEvenMoneyIsPossible(){
		boolean evenMoneyAvailable= false;

		// Loads the opening hand only when no hand is cached yet; after DisplayInitialHand the
		// cached collection is already the opening one.
		if(cardsInHand == null){
			//get the starting hand (even money is only at the start of play)
			currHand = handContainer.GetHand(INITIAL_HAND);
			handContainer.ReplaceHand(INITIAL_HAND, currHand);
			cardsInHand = (D_CardCollection) currHand.GetCardCollection();
		}

		// Even money needs both a dealer ace up and a player blackjack.
		if(dealerFaceValue == 11 && cardsInHand.IsBlackjack()){
			evenMoneyAvailable = true;
		}
		return evenMoneyAvailable;
	}

	private boolean checkIfDealerWinPossible(){
		boolean dealerWinPossible = false;

		// Same lazy load of the opening hand as in the even money check.
		if(cardsInHand == null){
			//get the starting hand
			currHand = handContainer.GetHand(INITIAL_HAND);
			handContainer.ReplaceHand(INITIAL_HAND, currHand);
			cardsInHand = (D_CardCollection) currHand.GetCardCollection();
		}

		// True only when the dealer's two cards make 21 in either order and the player lacks
		// blackjack; a player blackjack against a dealer blackjack lets play continue.
		if(dealerFaceValue == 11 && dealerDownValue == 10 || dealerFaceValue == 10 && dealerDownValue == 11){
			if(!cardsInHand.IsBlackjack()){
				dealerWinPossible = true;
			}
		}
		return dealerWinPossible;
	}

	public void promptInsuranceContinue(String message){
		continueBttn = ContinueButton.GetInstance();
		// INS_TYPE marks this prompt as the insurance result, END_TYPE as the end of a hand.
		continueBttn.SetType(ContinueButton.INS_TYPE);
		continueBttn.SetText(message);
		continueBttn.SetMode();
	}

	public void checkIfContinueIsDesired(String message){
		continueBttn = ContinueButton.GetInstance();
		continueBttn.SetType(ContinueButton.END_TYPE);
		continueBttn.SetText(message);
		continueBttn.SetMode();
	}

	//play helpers

	//determine and display the strategy matrix recommendation
	private void showMatrixRecommendation(int handPosition){

		// The full hand count goes to the advice text along with the current cards and the
		// dealer's face value.
		int totalHands = handContainer.GetTotalHands();

		cheatBttn = D_CheatResults.GetInstance();
		cheatBttn.DetermineText(totalHands, cardsInHand, dealerFaceValue);
	}

	private void getSelectionOption(int handPosition){

		// Reads currHand and cardsInHand, so PlayNextHand or a hit must have loaded the hand in
		// play before this call.
		D_Wager wager = (D_Wager) currHand.GetWager();

		//initialize booleans the will be needed to command the menu
		boolean[] optionVisible = new boolean[5];
		int cardCount = cardsInHand.GetTotalNumCards();
		int handCount = handContainer.GetTotalHands();

		// The selection control also receives the hand count, cards, dealer value and wager
		// balance, not only which options to enable.
		selectionBttn = SelectionButton.GetInstance(handCount, cardsInHand, dealerFaceValue, wager.GetWagerBalance());

		//get the necessary info
		boolean isHitPossible = true;				// Hit is always possible
		boolean isStandPossible = true;				// Stand is always possible 
		boolean isDoublePossible = false;
		boolean isSplitPossible = checkIfSplitPossible(handPosition);
		boolean isSurrenderPossible = false;

		//examine the situation to determine possibility of Double
		if(cardCount == 2){ isDoublePossible = checkIfDoublePossible(handPosition); }

		//examine the situation to determine if Surrender is possible
		if(handCount == 1 & cardCount == 2){ isSurrenderPossible = true; }

		// Slots 0 to 4 are hit, stand, double, split and surrender, in the order
		// EnableTheseButtons takes them.
		optionVisible[0] = isHitPossible;
		optionVisible[1] = isStandPossible;
		optionVisible[2] = isDoublePossible;
		optionVisible[3] = isSplitPossible;
		optionVisible[4] = isSurrenderPossible;

		//show the relevant buttons
		selectionBttn.EnableTheseButtons(optionVisible[0], 
				optionVisible[1], 
				optionVisible[2], 
				optionVisible[3], 
				optionVisible[4]);
		// Double needs exactly two cards; surrender needs two cards and a single hand, so it
		// disappears after any split.
		selectionBttn.SetMode(); 
	}

	/**
	 * After the draw, a soft total over 21 ends this hand; otherwise the same hand is offered its
	 * options again.
	 */
	public void DoHitAction(){
		hitHand(current_hand_position);
		displayHitCard(current_hand_position);

		if(cardsInHand.GetSoftTotal() > 21){ PlayNextHand(); }
		else{ ShowPlayOptions(); } 
	}

	/**
	 * Shows the best total for this hand and moves on; no card is drawn.
	 */
	public void DoStandAction(){
		standHand(current_hand_position);
		PlayNextHand();
	}
	
	/**
	 * One card, double the wager, then straight to the next hand with no further choice.
	 */
	public void DoDoubleAction(){
		doubleHand(current_hand_position);
		displayDoubleCard(current_hand_position); 
		PlayNextHand();
	}

	/**
	 * The split stays on the current hand, which now holds its first card plus a new one, so its
	 * options are shown again.
	 */
	public void DoSplitAction(){
		splitHand(current_hand_position); 
		displaySplitHands(current_hand_position);
		ShowPlayOptions();
	}

	/**
	 * Marks the hand surrendered and redraws its total at the first card's column; the half refund
	 * is paid later in DetermineHandResults.
	 */
	public void DoSurrenderAction(){
		surrenderHand(current_hand_position); 

		//1. get the current hand and the card collection
		currHand = handContainer.GetHand(current_hand_position);
		cardsInHand = (D_CardCollection) currHand.GetCardCollection();
		handContainer.ReplaceHand(current_hand_position, currHand);

		//2. set and show the surrender indicator and total and play the next hand
		cardsInHand.SetSurrenderStatus(true);
		// Uses the first card's column so the total lines up with the hand even after a split has
		// moved it.
		int xLoc = cardsInHand.ShowCardAt(0).GetXLocation();
		cardsInHand.DisplayHandTotalString(xLoc, Yloc - 20);
		PlayNextHand();
	}

	//display methods

	public void displayWager(int handNumber, int xLocation, int yLocation){ 
		// Looks the hand up by index and also leaves currHand pointing at it.
		currHand = handContainer.GetHand(handNumber);
		D_Wager wager = ((D_Wager)currHand.GetWager());
		wager.SetWagerLocation(xLocation, yLocation);
		wager.DisplayWagerTotal(true);
	}

	public void displayInsurance(int handNumber, boolean showInsurance){
		currHand = handContainer.GetHand(handNumber);
		D_Wager wager = ((D_Wager)currHand.GetWager());

		if(showInsurance){
			// Adds half the current wager as insurance, matching the amount YesInsuranceWager took
			// from the bank.
			wager.AddInsurance(wager.GetWagerBalance() / 2);
			wager.SetInsuranceLocation(Xloc, Yloc - 45);
			wager.DisplayInsuranceTotal(true);
		}
		else{ wager.DisplayInsuranceTotal(false); }
	}

	public void displayPointer(int handNumber, boolean showPointer){
		if(showPointer){ 
			currHand = handContainer.GetHand(handNumber);
			cardsInHand = (D_CardCollection) currHand.GetCardCollection();
			int xLoc = cardsInHand.ShowCardAt(0).GetXLocation();
			// The pointer sits 15 pixels right of the hand's first card and 75 pixels above the
			// card row.
			pointer.SetLocation(xLoc + 15, Yloc - 75);
			pointer.SetVisible(true);
		}
		else{ pointer.SetVisible(false); }
	}

	/**
	 * Both standHand and surrenderHand ignore handNumber and work on the cached cardsInHand.
	 */
	public void standHand(int handNumber){
		int xLoc = cardsInHand.ShowCardAt(0).GetXLocation();
		cardsInHand.DisplayBestHandTotalString(xLoc, Yloc - 20);
	}

	public void surrenderHand(int handNumber){
		int xLoc = cardsInHand.ShowCardAt(0).GetXLocation();
		cardsInHand.DisplayBestHandTotalString(xLoc, Yloc - 20);
	}

	/**
	 * Each drawn card is passed to the count before joining the hand, so the count sees every card
	 * dealt to the player.
	 */
	public void hitHand(int handNumber){
		D_Card card = myShoe.GetNextCard();							//1. get the next card in the shoe & give card to counting
		D_CountResults.GetInstance().AddCard(card);								//2. add the card to the hand
		cardsInHand.AddACard(card);
	}

	/**
	 * Places the newest card 22 pixels below the one before it. Example: with three cards, card
	 * index 1 gives the position and card index 2 is drawn below it.
	 */
	public void displayHitCard(int handNumber){
		int cardNumber = cardsInHand.GetTotalNumCards();		

		//1. get the previous card and show its location
		D_Card card = cardsInHand.ShowCardAt(cardNumber - 2);
		int xLoc = card.GetXLocation();
		int yLoc = card.GetYLocation();

		//2. draw the new card
		card = cardsInHand.ShowCardAt(cardNumber - 1);
		card.SetLocation(xLoc, yLoc + 22);
		card.DisplayCardFace();
		cardsInHand.DisplayHandTotalString(xLoc, Yloc - 20);
	}

	/**
	 * Draws one card for a double exactly as hitHand does; the wager change happens in
	 * displayDoubleCard.
	 */
	@SuppressWarnings("static-access")
	public void doubleHand(int handNumber){
		D_Card card = myShoe.GetNextCard();		//1. get the next card in the shoe & give card to counting
		D_CountResults.GetInstance().AddCard(card);							//2. add the card to the hand 
		cardsInHand.AddACard(card);
	}

	public void displayDoubleCard(int handNumber){
		int cardNumber = cardsInHand.GetTotalNumCards();
		D_Card card = cardsInHand.ShowCardAt(cardNumber - 2);
		int xLoc = card.GetXLocation();
		int yLoc = card.GetYLocation();

		//3. draw the new card
		card = cardsInHand.ShowCardAt(cardNumber - 1);
		card.SetLocation(xLoc, yLoc + 22);
		card.DisplayCardFace();
		// Shows the best total, since no further play follows a double.
		cardsInHand.DisplayBestHandTotalString(xLoc, Yloc - 20);

		//4. double the wager and display the new amount
		D_Wager wager = (D_Wager) currHand.GetWager();
		// Adding the current balance doubles it: a wager of 10 becomes 20.
		wager.AddWager(wager.GetWagerBalance());	
		wager.DisplayWagerTotal(true);
	}

	/**
	 * Both new cards are drawn and counted before the hand is changed. The new hand takes the
	 * current hand's last card plus the second new card and a wager equal to the current one, and
	 * it goes at the end of the container.
	 */
	@SuppressWarnings("static-access")
	public void splitHand(int handNumber){
		//2. get two new cards from the shoe & give card to counting class
		D_Card newCard1 = myShoe.GetNextCard();	
		D_Card newCard2 = myShoe.GetNextCard();	
		D_CountResults.GetInstance().AddCard(newCard1);
		D_CountResults.GetInstance().AddCard(newCard2);

		//3. calculate the wager amount for the new hand
		float newWager = currHand.GetWager().GetWagerBalance();

		//4. get the last card of the current hand
		D_Card lastCard = cardsInHand.GetLastCard();

		//5. add a new card to the current hand
		cardsInHand.AddACard(newCard1);

		//6. create new card collection with lastCard and newCard2
		D_CardCollection newCardCollection = new D_CardCollection(lastCard, newCard2);

		//7. create the new wager
		D_Wager wager = new D_Wager();
		// The split hand's wager equals the original wager, 10 for 10; nothing is taken from the
		// bank here.
		wager.AddWager(newWager);

		//8. add the new split hand to the handContainer
		Hand hand = new Hand();
		hand.AddCardCollection(newCardCollection);
		hand.AddWager(wager);		
		// Appending at index GetTotalHands puts the split hand after every existing hand, so
		// PlayNextHand reaches it last.
		handContainer.AddHand(handContainer.GetTotalHands(), hand);

		//9. increment numOfHands
		numOfHands++;
	}

	/**
	 * Redraws every hand side by side, starting 50 pixels left of the first hand's first card and
	 * stepping 100 pixels right per hand, then puts the pointer back on the hand in play.
	 */
	public void displaySplitHands(int handNumber){

		//get the first hand
		currHand = handContainer.GetHand(0);
		cardsInHand = (D_CardCollection) currHand.GetCardCollection();
		handContainer.ReplaceHand(0, currHand);

		int xLoc = cardsInHand.ShowCardAt(0).GetXLocation() - 50;
		int yLoc = Yloc;

		//for each hand, show the cards in a new pile
		for(int loopHand = 0; loopHand < numOfHands; loopHand++){

			//get the next hand and the next collection in play
			currHand = handContainer.GetHand(loopHand);
			cardsInHand = (D_CardCollection) currHand.GetCardCollection();
			handContainer.ReplaceHand(loopHand, currHand);

			//display the cards in the new location
			D_Card card;
			// Cards in each pile stack downward from the card row, 22 pixels apart.
			for(int loopCard = 0; loopCard < cardsInHand.GetTotalNumCards(); loopCard++){
				card = cardsInHand.ShowCardAt(loopCard);
				card.SetLocation(xLoc, yLoc);
				card.DisplayCardFace();
				yLoc += 22;
			}

			//display the wagers
			displayWager(loopHand, xLoc, Yloc - 60);

			//display the totals
			cardsInHand.DisplayHandTotalString(xLoc, Yloc - 20);

			//calculate new location values
			yLoc = Yloc;
			// Resetting the height and shifting right starts the next hand in a new pile.
			xLoc += 100;
		}
		// Leaves currHand and cardsInHand on the hand in play, which ShowPlayOptions then uses.
		displayPointer(handNumber, true);
	}

	//determine playability methods.
	public boolean checkIfSplitPossible(int handNumber){
		// Passes on the cached cards' own split test; handNumber is not read.
		boolean splitPossible = false;
		if(cardsInHand.IsSplitPotential()){
			splitPossible = true;			
		}
		return splitPossible;
	}

	/**
	 * Passes on the cached cards' own double test; getSelectionOption calls it only for two-card
	 * hands.
	 */
	public boolean checkIfDoublePossible(int handNumber){
		boolean doublePossible = false;
		if(cardsInHand.IsDoublePotential()){
			doublePossible = true;
		}
		return doublePossible;
	}



}//endClass
