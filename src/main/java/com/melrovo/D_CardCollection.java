/*
 * Adds on-screen text to a hand of cards: a total label and a win status label, both put on the
 * shared table when the hand is created. The inherited totals and flags decide what the total
 * label says, either listing hard and soft totals or showing the single best total, the latter
 * used for the dealer. DisplayWinStatusString puts the result text above the hand's first card,
 * and RemoveLabels takes both labels and every card image off the table and empties the card list.
 */
package com.melrovo;

import com.basic.CardCollection;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JLabel;

/*
  This class is responsible for displaying the hand totals and win status 
  string on the screen.
*/

public class D_CardCollection extends CardCollection{
   // instance variables
    private static D_Table table = D_Table.GetInstance();
    private JLabel handTotLabel = new JLabel();
    private JLabel handStatusLabel = new JLabel();

    private static final Font font_style
                          = new Font(null,Font.BOLD,12);
    private static int xloc =  400;
    private static int yloc =  480; 

   public D_CardCollection(D_Card card1, D_Card card2) {
      // call superclass constructor
      super(card1, card2);

      // The list is replaced after the superclass constructor runs, so the hand holds exactly
      // these two D_Card objects, the first at index 0.
      cardContainer = new ArrayList<>();
      cardContainer.add(card1);
      cardContainer.add(card2);

      // Starting spots only, the total label at (400, 530) and the status label at (400, 480); the
      // display methods move them next to the cards.
      handTotLabel.setBounds(xloc, yloc +  50, 150, 20); 
      handTotLabel.setFont(font_style);
      handTotLabel.setForeground(Color.white);
      handTotLabel.setVisible(true);

      handStatusLabel.setBounds(xloc, yloc, 150, 20); 
      handStatusLabel.setFont(font_style);
      handStatusLabel.setForeground(Color.white);
      handStatusLabel.setVisible(true);

      table.AddObjectToPane(1,
                            handTotLabel,D_Table.DF_CARD_COLL_LR);
      table.AddObjectToPane(1,
                            handStatusLabel,D_Table.DF_CARD_COLL_LR);
   } // end of D_CardCollection constructor

   public void DisplayHandTotalString(int cardX,int cardY){
      int hardTotal = GetHardTotal();
      int softTotal = GetSoftTotal();
      
      handTotLabel.setLocation(cardX,cardY);

      // Checks run in this order, so a blackjack or surrender message wins over any total, and a
      // bust is reported only when both totals exceed 21.
      if ( IsBlackjack() ){
         handTotLabel.setText("BlackJack!!");

      }else if ( GetSurrenderStatus() ){
         handTotLabel.setText("Surrender");

      }else if ( hardTotal > 21 && softTotal > 21){
         handTotLabel.setText("Busted ! ");

      }else if (hardTotal != softTotal) {
         // check to see if softTotal is not a bust
         if ( hardTotal <= 21 && softTotal <= 21 ) {
            handTotLabel.setText(new StringBuffer("Total : "
                              ).append(hardTotal).append(" or ").
                              append(softTotal).toString());
         }else{
            handTotLabel.setText(new StringBuffer("Total : "
                              ).append(softTotal).toString());
         }//end of if
      }else{
         handTotLabel.setText(new StringBuffer("Total : "
                              ).append(hardTotal).toString());

      }//end of if
   }//end of DisplayHandTotalString()

   // this method is used for displaying the dealer's total which is the
   // same as GetBestTotal()
   public void DisplayBestHandTotalString(int cardX, int cardY){
      int bestTotal = GetBestTotal();

      handTotLabel.setLocation(cardX,cardY);

      // Unlike the method above, the bust test comes first here, so a best total over 21 shows
      // Busted even when the surrender flag is set.
      if (bestTotal > 21){
         handTotLabel.setText("Busted ! ");
      }else{
         if (IsBlackjack()){
            handTotLabel.setText("BlackJack!!");
         }else{
            if (GetSurrenderStatus()){
               handTotLabel.setText("Surrender!!");
            }else{
               handTotLabel.setText(new StringBuffer("Total : "
                                 ).append(bestTotal).toString());

            }//end of if
         }//end of if
      }//end of if
   }//end of DisplayBestHandTotalString()

   public void SetLocationOfHandTotalString(int cardX,int cardY){
      handTotLabel.setLocation(cardX,cardY);
   }//end of SetLocationOfHandTotalString()

   public void DisplayWinStatusString(int winStatus){
      D_Card currCard = ShowCardAt(0);
      int cardX = currCard.GetXLocation();
      int cardY = currCard.GetYLocation();

      // Placed 80 pixels above the first card, whose location must already be set; a status
      // matching none of the constants leaves the earlier text in place.
      handStatusLabel.setLocation(cardX,cardY - 80);

      if (winStatus == WIN){
         handStatusLabel.setText("WIN !!");
      }else if (winStatus == LOSE){
         handStatusLabel.setText("LOSE !!");
      }else if (winStatus == BLACKJACK){
         handStatusLabel.setText("BLACKJACK !!");
      }else if (winStatus == PUSH){
         handStatusLabel.setText("PUSH !!");
      }else if (winStatus == EVEN){
         handStatusLabel.setText("EVEN !!");
      }else if (winStatus == SURRENDER){
         handStatusLabel.setText("SURRENDER !!");
      }//end of if
      handStatusLabel.setVisible(true);
   }//end of DisplayWinStatusString()

   public void RemoveLabels(){
      int index;

      table.RemoveObjectFromPane(1,handTotLabel); 
      table.RemoveObjectFromPane(1,handStatusLabel); 

      // remove the cards from the hand
      for (index=((GetTotalNumCards()) - 1);index >= 0;index--){
         ((D_Card) cardContainer.get(index)).RemoveLabel();
         cardContainer.remove(index);
      } // end of for 
   } // end of RemoveLabels()

} // end of D_CardCollection class
