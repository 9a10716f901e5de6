/*
 * Drives blackjack hands between the shoe, the player and dealer display objects, and the card
 * counter. Start picks a path from Config: at SPEED_MAX it loops BeginBlazing, which plays whole
 * hands with fresh D_PlayerBlaz and D_DealerBlaz objects until the speed changes or a reset is
 * requested. Otherwise BeginRegular sets up one hand and returns, and that hand continues through
 * Step2, Step3 and Step4 in that order. Step3 and Step4 use the cards and turn objects stored by
 * the earlier steps, and Step4 calls Start again. PrepareDemoShoe6 fills the shoe for play; the
 * other prepare, stored-file and stacking methods build shoes in other ways.
 */
package com.basic;

import com.melrovo.D_Card;
import com.melrovo.D_Dealer;
import com.melrovo.D_DealerBlaz;
import com.melrovo.D_Player;
import com.melrovo.D_PlayerBlaz;
import com.melrovo.D_Processing;
import com.melrovo.D_Shoe;
import com.melrovo.D_Table;
import com.dorbetor.D_CountResults;
import com.dorbetor.D_ShoeLeftSelection;

// ROUND COORDINATES THE GAME ONLY
// IT DOES NOT IMPLEMENT THE DATABASE LAYER
// OR THE PLAYER/DEALER COMPONENTS

public class Round
{
   private static Round instance;
   private static D_Table table;
   private static D_Shoe myShoe;
   private static D_Player playerTurn;
   private static D_Dealer dealerTurn;
   /**
    * The four dealt cards are kept in static fields between Step2 and Step3, so Step3 can count
    * the dealer's second card after the player's turn.
    */
   private static D_Card playerCard1;
   private static D_Card dealerCard1;
   private static D_Card playerCard2;
   private static D_Card dealerCard2;
   /**
    * PrepareDemoShoe6 shuffles only while this is below three, and it stops incrementing at three.
    */
   private static int demoCounter = 0;              // MAKES SHOE SAME FOR EVERY GAME
   private static int readWriteCounter = 0;         // COUNTS READS OF THE STORED SHOE FILE
   private static boolean readWriteStop = false;    // ENDS THE BLAZING LOOP IN START

   /**
    * Resolves the shared shoe and table once; GetInstance only calls this constructor on the first
    * request.
    */
   protected Round()
   {
      myShoe = D_Shoe.GetDBInstance();
      table = D_Table.GetInstance();
   }   // protected Round

   public static synchronized Round GetInstance()
   {
      if (instance == null) 
         instance = new Round();
      return instance;
   }   // public static synchronized Round

   /**
    * At SPEED_MAX with no reset pending, each pass calls BeginBlazing, which loops until the speed
    * drops or a reset arrives, then repaints and tests readWriteStop. At any other speed it sets
    * up one regular hand, or nothing if a reset is pending, and leaves through break.
    */
   public void Start()
   {
      table.RepaintObjectsInPane(1);

      do
      {
         if (Config.GetInstance().GetAutoSpeed() == Config.SPEED_MAX)
         {
            if (!Config.GetInstance().GetResetRequest())
            {
               BeginBlazing();
            }
         }
         else
         {
            // A pending reset leaves before any dealing.
            if (Config.GetInstance().GetResetRequest())
               break;
            BeginRegular();
            // This break ends the do-while after a single regular hand has been set up; the rest
            // of that hand runs later through Step2.
            break;
         } 
         table.RepaintObjectsInPane(1);
      } while (!readWriteStop);
   }   // public void Start

   /**
    * Each pass plays one whole hand without waiting for input: refill the shoe if needed, mark the
    * hand countable or not, deal, play the player's turn, play the dealer's turn if needed,
    * settle, and clear. The processing indicator stays visible for the whole loop.
    */
   public void BeginBlazing()
   {
      D_PlayerBlaz playerBlazing;
      D_DealerBlaz dealerBlazing;
      int playerBet = 0;
      int playerTotal = 0;
      int dealerTotal = 0;
      D_Processing.GetInstance().SetVisible(true);

      while ((Config.GetInstance().GetAutoSpeed() == Config.SPEED_MAX)&&(!Config.GetInstance().GetResetRequest()))
      {
         if (myShoe.ShouldShuffle())
         {
            // A new shoe invalidates the running count, so the counter is reset and redisplayed
            // right after the refill.
            PrepareDemoShoe6();
            D_CountResults.GetInstance().ResetCounter();
            D_CountResults.GetInstance().UpdateDisplay();
         }
         
         // INFORM USER OF SHOE STATUS
         double userShoe = D_ShoeLeftSelection.GetInstance().GetMinShoeAmount();
         // The test that follows compares the shoe's remaining share with this same user
         // threshold; only below it is the hand checked for countability, otherwise it is marked
         // uncountable.
         myShoe.DisplayShoePosition(userShoe);
         
         // DETERMINE IF HAND IS COUNTABLE
         if (myShoe.GetPercentofShoeLeft() < D_ShoeLeftSelection.GetInstance().GetMinShoeAmount())
            D_CountResults.GetInstance().DetermineIfCountableHand();
         else
            D_CountResults.GetInstance().SetAsUnCountableHand();
         
         // New blazing player and dealer objects are created for each hand, so no per-hand state
         // in them carries over from the previous hand.
         playerBlazing = new D_PlayerBlaz();
         dealerBlazing = new D_DealerBlaz();
         playerBet = playerBlazing.GetInitialBet();
         
         // Cards are dealt alternately to player, dealer, player, dealer.
         D_Card playerCard1Blaz = myShoe.GetNextCard();
         D_Card dealerCard1Blaz = myShoe.GetNextCard();
         D_Card playerCard2Blaz = myShoe.GetNextCard();
         D_Card dealerCard2Blaz = myShoe.GetNextCard();

         // ADD CARD TO COUNTER
         D_CountResults.GetInstance().AddCard(playerCard1Blaz);
         D_CountResults.GetInstance().AddCard(dealerCard1Blaz);
         D_CountResults.GetInstance().AddCard(playerCard2Blaz);

         // The player object receives both dealer scores, but only three cards have been counted
         // so far; the dealer's second card is added to the count only after StartTurn, so the
         // count during the player's turn reflects three cards.
         playerBlazing.SetInitialHand(playerCard1Blaz, playerCard2Blaz, playerBet, dealerCard1Blaz.GetScore(), dealerCard2Blaz.GetScore());
         dealerBlazing.SetInitialHand(dealerCard1Blaz, dealerCard2Blaz);

         playerBlazing.StartTurn();
         
         // ADD LAST CARD TO COUNTER
         D_CountResults.GetInstance().AddCard(dealerCard2Blaz);

         // The dealer plays only if the player still has a playable hand; otherwise the dealer's
         // total is read as dealt.
         if (playerBlazing.DetermineIfPlayableHandExists())
            dealerBlazing.StartTurn();
         dealerTotal = dealerBlazing.GetTotal();
         playerBlazing.DetermineHandResults(dealerBlazing.IsBlackjack(), dealerTotal);
         playerBlazing.EndTurn();
         playerBlazing.ClearDisplay();
         dealerBlazing.ClearDisplay();
      }
      D_Processing.GetInstance().SetVisible(false);
   }   // public void BeginBlazing()
      
   /**
    * Performs the same shoe refill and countability setup as one blazing pass, then asks the
    * shared D_Player for a bet and returns; the deal waits for Step2.
    */
   public void BeginRegular()
   {
      if (myShoe.ShouldShuffle())
      {
         PrepareDemoShoe6();
         D_CountResults.GetInstance().ResetCounter();
         D_CountResults.GetInstance().UpdateDisplay();
      }

      // INFORM USER OF SHOE STATUS
      double userShoe = D_ShoeLeftSelection.GetInstance().GetMinShoeAmount();
      myShoe.DisplayShoePosition(userShoe);

      // DETERMINE IF HAND IS COUNTABLE
      if (myShoe.GetPercentofShoeLeft() < D_ShoeLeftSelection.GetInstance().GetMinShoeAmount())
         D_CountResults.GetInstance().DetermineIfCountableHand();
      else
         D_CountResults.GetInstance().SetAsUnCountableHand();

      playerTurn = D_Player.GetInstance();
      dealerTurn = D_Dealer.GetInstance(); 

      playerTurn.GetInitialBet();
   }   // public void BeginRegular()

   /**
    * Deals four cards into the static fields and starts the player's turn; if a reset is pending,
    * nothing is dealt and the hand ends here.
    */
   public void Step2(int betAmount)
   {
      if (Config.GetInstance().GetResetRequest())
         return;

      playerCard1 = myShoe.GetNextCard();
      dealerCard1 = myShoe.GetNextCard();
      playerCard2 = myShoe.GetNextCard();
      dealerCard2 = myShoe.GetNextCard();

      // ADD CARD TO COUNTER
      D_CountResults.GetInstance().AddCard(playerCard1);
      D_CountResults.GetInstance().AddCard(dealerCard1);
      D_CountResults.GetInstance().AddCard(playerCard2);

      playerTurn.DisplayInitialHand(playerCard1, playerCard2, betAmount, dealerCard1.GetScore(), dealerCard2.GetScore());
      dealerTurn.DisplayInitialHand(dealerCard1, dealerCard2);
      playerTurn.StartTurn();
   }   // public void Step2(int betAmount)

   /**
    * Counts the dealer's second card first, then lets the dealer play only if the player has a
    * playable hand, otherwise calling ShowDownCard. It then settles the player's hands against
    * dealer blackjack and total, and relies on playerTurn and dealerTurn having been set by
    * BeginRegular.
    */
   public void Step3()
   {
      // ADD LAST CARD TO COUNTER
      D_CountResults.GetInstance().AddCard(dealerCard2);

      if (playerTurn.DetermineIfPlayableHandExists())
         dealerTurn.StartTurn();
      else
         dealerTurn.ShowDownCard();
      playerTurn.DetermineHandResults(dealerTurn.IsBlackjack(), dealerTurn.GetTotal());
      playerTurn.EndTurn();
   }   // public void Step3()

   /**
    * Clears both displays and calls Start, so a regular game runs as the chain Start, Step2,
    * Step3, Step4, Start.
    */
   public void Step4()
   {
      // WHATEVER DON'T CLEAR BEFORE, IS CLEARED HERE
      playerTurn.ClearDisplay();
      dealerTurn.ClearDisplay();
      Start(); // BEGIN DEALING NEXT HAND
   }   // public void Step4()

   /**
    * The loop runs once: one deck is shuffled, moved into the shoe, and the shoe is shuffled
    * again.
    */
   private void PrepareShoe1()
   {
      for (int i=0; i<1; i++)
      {
         Deck myDeck = new Deck();
         myDeck.Shuffle();
         myShoe.AddDecks1(myDeck);
      }
      myShoe.Shuffle();
   }   // private void PrepareShoe1()

   /**
    * Each deck is shuffled, AddDecks6 concatenates the six in argument order for 312 cards, and
    * the combined shoe is shuffled again.
    */
   private void PrepareShoe6()
   {
      Deck myDeck1 = new Deck();
      Deck myDeck2 = new Deck();
      Deck myDeck3 = new Deck();
      Deck myDeck4 = new Deck();
      Deck myDeck5 = new Deck();
      Deck myDeck6 = new Deck();

      myDeck1.Shuffle();
      myDeck2.Shuffle();
      myDeck3.Shuffle();
      myDeck4.Shuffle();
      myDeck5.Shuffle();
      myDeck6.Shuffle();
      
      myShoe.AddDecks6(myDeck1, myDeck2, myDeck3, myDeck4, myDeck5, myDeck6);
      myShoe.Shuffle();
   }   // private void PrepareShoe6()

   /**
    * Builds a shuffled six-deck shoe as PrepareShoe6 does, then writes each of the 312 cards to
    * the file as a two-character line, value then suit, for example "TS" for the ten of spades.
    * PreviewNextCard reads cards without removing them, so the shoe stays intact for dealing.
    */
   private void PrepareStoredShoe6()
   {
      Deck myDeck1 = new Deck();
      Deck myDeck2 = new Deck();
      Deck myDeck3 = new Deck();
      Deck myDeck4 = new Deck();
      Deck myDeck5 = new Deck();
      Deck myDeck6 = new Deck();

      myDeck1.Shuffle();
      myDeck2.Shuffle();
      myDeck3.Shuffle();
      myDeck4.Shuffle();
      myDeck5.Shuffle();
      myDeck6.Shuffle();
      
      myShoe.AddDecks6(myDeck1, myDeck2, myDeck3, myDeck4, myDeck5, myDeck6);
      myShoe.Shuffle();

      int cnt = 0;
      FileIO myFile = new FileIO();
      myFile.OpenWriteFile();
      for (int i=0; i<312; i++)
      {
         D_Card tempCard = myShoe.PreviewNextCard(i);
         char tempValue = tempCard.GetValue();
         char tempSuit = tempCard.GetSuit();
         // The leading empty string forces string concatenation; without it, char plus char would
         // add their numeric codes.
         String concat = "" + tempValue + tempSuit;
         myFile.WriteToFile(concat);
         System.out.println("VALUE = " + concat);
      }
      myFile.CloseWriteFile();
   }   // private void PrepareStoredShoe6()

   /**
    * Reads up to 312 two-character lines, fewer if the file ends or can't be opened, and appends
    * each card with AddCard; the shoe is not cleared first, so the cards follow any already present.
    */
   private boolean ReadStoredShoe6()
   {
      FileIO myFile = new FileIO();
      myFile.OpenReadFile();
      for (int i=0; i<312; i++)
      {
         String dataRead = myFile.ReadFromFile();
         if (dataRead == null)
            break;
         char tempValue = dataRead.charAt(0);
         char tempSuit = dataRead.charAt(1);
         int tempScore = 0;
         // This chain maps the value character to the same scores as Deck.SCORES; any unlisted
         // character leaves the score at 0.
         if (tempValue == '2')
            tempScore = 2;
         else if (tempValue == '3')
            tempScore = 3;
         else if (tempValue == '4')
            tempScore = 4;
         else if (tempValue == '5')
            tempScore = 5;
         else if (tempValue == '6')
            tempScore = 6;
         else if (tempValue == '7')
            tempScore = 7;
         else if (tempValue == '8')
            tempScore = 8;
         else if (tempValue == '9')
            tempScore = 9;
         else if (tempValue == 'T')
            tempScore = 10;
         else if (tempValue == 'J')
            tempScore = 10;
         else if (tempValue == 'Q')
            tempScore = 10;
         else if (tempValue == 'K')
            tempScore = 10;
         else if (tempValue == 'A')
            tempScore = 11;
         D_Card myCard = new D_Card(tempValue, tempSuit, tempScore);
         myShoe.AddCard(myCard);
      }
      myFile.CloseReadFile();

      // The counter is static, so it persists across calls: the first call raises it to 1 and
      // returns true, and every later call returns false.
      readWriteCounter++;
      if (readWriteCounter > 1)
         return false;
      return true;
   }   // private boolean ReadStoredShoe6()

   /**
    * Both the per-deck shuffles and the shoe shuffle depend on demoCounter. Calls one to three
    * shuffle and raise it to 1, 2 and 3. From the fourth call on it stays at 3, so the shoe is six
    * decks in build order and every later shoe deals the same sequence.
    */
   private void PrepareDemoShoe6()
   {
      Deck myDeck1 = new Deck();
      Deck myDeck2 = new Deck();
      Deck myDeck3 = new Deck();
      Deck myDeck4 = new Deck();
      Deck myDeck5 = new Deck();
      Deck myDeck6 = new Deck();

      if (demoCounter < 3)
      {
         myDeck1.Shuffle();
         myDeck2.Shuffle();
         myDeck3.Shuffle();
         myDeck4.Shuffle();
         myDeck5.Shuffle();
         myDeck6.Shuffle();
      }
      myShoe.AddDecks6(myDeck1, myDeck2, myDeck3, myDeck4, myDeck5, myDeck6);
      if (demoCounter < 3)
      {
         myShoe.Shuffle();
         demoCounter++;
      }
   }   // private void PrepareDemoShoe6()

   /**
    * Moves five chosen cards to the top of an unshuffled deck and loads it as a one-deck shoe
    * without shuffling. The deal order is AC to the player, TC to the dealer, QD to the player, AS
    * to the dealer, then 3D as the next card.
    */
   public void StackShoe1()
   {
      Deck myDeck1 = new Deck();
      myDeck1.ForceCardOrder(0, 'A', 'C', 14);  // 1ST = PLAYER'S CARD1
      myDeck1.ForceCardOrder(1, 'T', 'C', 14);  // 2ND = DEALER'S CARD1
      myDeck1.ForceCardOrder(2, 'Q', 'D', 10);  // 3RD = PLAYER'S CARD2
      myDeck1.ForceCardOrder(3, 'A', 'S', 10);  // 4TH = DEALER'S CARD2
      myDeck1.ForceCardOrder(4, '3', 'D', 3);   // 5TH = PLAYER HIT CARD

      myShoe.AddDecks1(myDeck1);
   }   // public void StackShoe1()

   /**
    * Stacks eight cards at the front of the first deck; decks two to six stay in build order and
    * nothing is shuffled. After the eight listed cards, the shoe continues with the rest of deck
    * one as rearranged by the swaps.
    */
   public void StackShoe6()
   {
      Deck myDeck1 = new Deck();
      Deck myDeck2 = new Deck();
      Deck myDeck3 = new Deck();
      Deck myDeck4 = new Deck();
      Deck myDeck5 = new Deck();
      Deck myDeck6 = new Deck();
      
      myDeck1.ForceCardOrder(0, 'A', 'H', 14);  // 1ST = PLAYER'S CARD1
      myDeck1.ForceCardOrder(1, 'T', 'D', 14);  // 2ND = DEALER'S CARD1
      myDeck1.ForceCardOrder(2, 'T', 'C', 10);  // 3RD = PLAYER'S CARD2
      myDeck1.ForceCardOrder(3, 'A', 'D', 10);  // 4TH = DEALER'S CARD2
      myDeck1.ForceCardOrder(4, 'T', 'S', 14);   // 5TH = PLAYER HIT CARD
      myDeck1.ForceCardOrder(5, '2', 'D', 14);  // 6TH = PLAYER SPLIT CARD
      myDeck1.ForceCardOrder(6, '5', 'D', 10);  // 7TH = PLAYER SPLIT CARD
      myDeck1.ForceCardOrder(7, 'Q', 'H', 10);

      myShoe.AddDecks6(myDeck1, myDeck2, myDeck3, myDeck4, myDeck5, myDeck6);

   }   // public void StackShoe6()

   /**
    * Draws all 52 cards of a deck in one row, 12 units apart, starting at x and y, and prints each
    * card's score, suit and value. It needs all 52 cards present, and PreviewNextCard leaves the
    * deck order unchanged.
    */
   private void showDeckContents(Deck d, int x, int y)
   {
      D_Card dispCard;
      for (int i=0; i<52; i++)
      {
         dispCard = d.PreviewNextCard(i);
         dispCard.SetLocation(x, y);
         dispCard.DisplayCardFace();
         x = x + 12;
         
         int score = dispCard.GetScore();
         char s = dispCard.GetSuit();
         char v = dispCard.GetValue();
         System.out.println("CNT = " + i + " Score = " + score + " Suit = " + s + " Value = " + v);
      }
   }

   /**
    * Lays out every card left in the shoe, 52 per row. After indexes 51, 103, 155, 207 and 259, x
    * returns to 10 and y moves down to 80, 130, 170, 210 and 250; otherwise x advances by 12, so
    * any card past index 311 stays on the last row.
    */
   private void showShoeContents()
   {
      int x = 10, y = 40;
      D_Card dispCard;
      int totalCards = myShoe.NumOfCardsLeft();
      for (int i=0; i<totalCards; i++)
      {
         dispCard = myShoe.PreviewNextCard(i);
         dispCard.SetLocation(x, y);
         dispCard.DisplayCardFace();
         
         int score = dispCard.GetScore();
         char s = dispCard.GetSuit();
         char v = dispCard.GetValue();
         System.out.println("CNT = " + i + " Score = " + score + " Suit = " + s + " Value = " + v);
         
         if (i == 51)
         {
            x = 10;
            y = 80;
         }
         else if (i == 103)
         {
            x = 10;
            y = 130;
         }
         else if (i == 155)
         {
            x = 10;
            y = 170;
         }
         else if (i == 207)
         {
            x = 10;
            y = 210;
         }
         else if (i == 259)
         {
            x = 10;
            y = 250;
         }
         else
            x = x + 12;
      }
   }
}   // public class Round
