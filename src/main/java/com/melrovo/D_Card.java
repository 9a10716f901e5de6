/*
 * Wraps one playing card: its value and suit characters, its score, and a JLabel that shows it on
 * the shared table. Callers set a position first, then call DisplayCardFace or DisplayCardBack,
 * which fetch an icon from CardIconFactory, size the label to that icon, and add the label to the
 * table the first time either is called. RemoveLabel takes the label off the table again.
 */
package com.melrovo;

import com.basic.CardIconFactory;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/*
  This class displays a single card on the table.
*/

public class D_Card {
   // instance variables
   private char value;
   private char suit;
   private int  score;
   private ImageIcon myCardIcon;
   private JLabel cardLabel;
   private int cardXLoc = 0;
   private int cardYLoc = 0;
   private boolean isCreated = false;
   /**
    * Fetched once when the class loads and shared by every card.
    */
   private static D_Table table = D_Table.GetInstance();

   // constructor
   public D_Card(char value, char suit, int score) {
      this.value = value;
      this.suit  = suit;
      this.score = score;
      // create JLabel
      cardLabel = new JLabel();
   } // end of D_Card constructor

   public int GetScore() { return score; }

   /**
    * A score of 11 marks an ace, which counts as 1 here; any other score is returned unchanged, so
    * an ace gives 11 from GetScore and 1 from this method.
    */
   public int GetHardScore() {
      if (score == 11) {
         return 1;
      } else{
         return score;
      }//end of if
   }//end of GetHardScore()

   public boolean IsAce() {
      if (score == 11) {
         return true;
      } else{
         return false;
      }//end of if
   }//end of IsAce()

   public char GetValue() {return value;}

   public char GetSuit() {return suit;}

   /**
    * The position is stored as well as applied because both display methods call setBounds with
    * the stored values, which would otherwise move the label back.
    */
   public void SetLocation(int cardXLoc,int cardYLoc){
      this.cardXLoc = cardXLoc;
      this.cardYLoc = cardYLoc;
      cardLabel.setLocation(this.cardXLoc,this.cardYLoc);
   } // end of SetLocation()

   public void SetXLocation(int cardXLoc){
      this.cardXLoc = cardXLoc;
      cardLabel.setLocation(this.cardXLoc,this.cardYLoc);
   } // end of SetXLocation()

   public void SetYLocation(int cardYLoc){
      this.cardYLoc = cardYLoc;
      cardLabel.setLocation(this.cardXLoc,this.cardYLoc);
   } // end of SetYLocation()

   public int GetXLocation() {return cardXLoc;}
 
   public int GetYLocation(){return cardYLoc;}

   public void DisplayCardFace(){
      myCardIcon = CardIconFactory.GetInstance().GetCardIcon(value,suit);
      //put Icon into label
      cardLabel.setIcon(myCardIcon);
      cardLabel.setBounds(cardXLoc,cardYLoc,myCardIcon.getIconWidth(),
                          myCardIcon.getIconHeight());
      // isCreated keeps the label from being added to the pane twice when a card shown by its back
      // is later turned face up, as the dealer's hidden card is.
      if (isCreated == false){
         //add the label to the table pane
         table.AddObjectToPane(1,
                               cardLabel,D_Table.DF_CARD_LR);
         isCreated = true;
      } // end of if
   } // end of DisplayCardFace()

   public void DisplayCardBack(){
      myCardIcon = CardIconFactory.GetInstance().GetBlankIcon();
      //put Icon into label
      cardLabel.setIcon(myCardIcon);
      cardLabel.setBounds(cardXLoc,cardYLoc,myCardIcon.getIconWidth(),
                        myCardIcon.getIconHeight());
      if (isCreated == false){
         //add the label to the table pane
         table.AddObjectToPane(1,
                               cardLabel,D_Table.DF_CARD_LR);
         isCreated = true;
      } // end of if
   } // end of DisplayCardBack()

   public void RemoveLabel() {
      table.RemoveObjectFromPane(1,cardLabel);
   } // end of RemoveLabel()

} // end of D_Card class
