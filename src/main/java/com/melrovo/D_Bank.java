/*
 * Shows three bank figures, the current total, the lowest and the highest, as white currency
 * labels on the game table, reading the amounts from the inherited Bank fields. One instance is
 * created lazily through GetDBInstance; its constructor builds the labels and adds them to the
 * table, and later calls to DisplayBankTotal rewrite their text. The current total is rewritten on
 * every call, while the minimum and maximum labels are rewritten only when their inherited update
 * flags are set, and those flags are then cleared.
 */
package com.melrovo;

import com.basic.Bank;

import java.awt.Color;
import java.awt.Font;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JLabel;

/*
  This class is responsible for displaying three bank totals.

  TotBankTotal is the actual total amount in the bank.
  MinBankTotal is the lowest amount held in the bank.
  MaxBankTotal is the highest amount held in the bank.
*/ 

public class D_Bank extends Bank {
   // instance variables
   private static D_Table table;
   private static JLabel totBankLabel, minBankLabel,maxBankLabel;
   /**
    * The US locale is fixed, so amounts show as dollars whatever the system locale; for example
    * 1500 formats as $1,500.00.
    */
   private static NumberFormat localCurrency
      = NumberFormat.getCurrencyInstance(Locale.US);
   private static D_Bank instance;

   private static final Font font_style = new Font(null,Font.BOLD,16);
   private static int xloc = 825;
   private static int yloc =  40;

   /**
    * Protected, so code outside the package and its subclasses must go through GetDBInstance; the
    * static labels this assigns belong to that single instance.
    */
   protected D_Bank() {
      // call superclass constructor
      super();
  
      // create a JLabel for the bank totals and
      // add the labels to parent's JLayeredPane
      table = D_Table.GetInstance();

      totBankLabel = new JLabel(new StringBuffer("BANK   = "
                     ).append(localCurrency.format(TotBankTotal)).toString());
      totBankLabel.setForeground(Color.white);
      // The three labels share x 825 and sit at y 60, 80 and 95 in that order.
      totBankLabel.setBounds(xloc,yloc + 20,180,40);
      totBankLabel.setFont(font_style);

      minBankLabel = new JLabel(new StringBuffer("MIN      = "
                     ).append(localCurrency.format(MinBankTotal)).toString());
      minBankLabel.setForeground(Color.white);
      minBankLabel.setBounds(xloc,yloc + 40,180,40);
      minBankLabel.setFont(font_style);

      maxBankLabel = new JLabel(new StringBuffer("MAX  = "
                     ).append(localCurrency.format(MaxBankTotal)).toString());
      maxBankLabel.setForeground(Color.white);
      maxBankLabel.setBounds(xloc,yloc + 55,180,40);
      maxBankLabel.setFont(font_style);

      table.AddObjectToPane(1,
                            totBankLabel,
                            D_Table.PL_BANK_LR);
      table.AddObjectToPane(1,
                            minBankLabel,
                            D_Table.PL_BANK_LR);
      table.AddObjectToPane(1,
                            maxBankLabel,
                            D_Table.PL_BANK_LR);
   } // end of D_Bank constructor

   /**
    * Synchronized so two threads calling at once cannot both see null and build two sets of labels
    * on the table.
    */
   public static synchronized D_Bank GetDBInstance() {
      if (instance == null) {
         instance = new D_Bank();
      } // end of if

      return instance;
   } // end of GetDBInstance()

   public void DisplayBankTotal() {
      // update label to reflect current bankroll
      totBankLabel.setText(new StringBuffer("BANK   = "
           ).append(localCurrency.format(TotBankTotal)).toString());

      // Clearing the flag after the redraw means this label is touched again only once something
      // sets the flag anew.
      if (minDsplyNeedsUpdated == true) {
         minBankLabel.setText(new StringBuffer("MIN      = "
           ).append(localCurrency.format(MinBankTotal)).toString());
         minDsplyNeedsUpdated = false;
      } // end of if 

      if (maxDsplyNeedsUpdated == true) {
         maxBankLabel.setText(new StringBuffer("MAX    = "
           ).append(localCurrency.format(MaxBankTotal)).toString());
         maxDsplyNeedsUpdated = false;
      } // end of if
   } // end of DisplayBankTotal()
} // end of D_Bank class
