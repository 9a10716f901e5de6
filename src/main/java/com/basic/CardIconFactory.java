/*
 * Loads a GIF image for each of the 52 cards, plus one blank card, once, when the singleton is
 * first built, and hands them out by rank and suit characters. The constructor builds each file
 * path from a fixed folder prefix, a two-letter code of rank then suit, and the .gif suffix. It
 * stores each icon in its own static field and then copies the fields into iconArray, indexed by
 * rank number and suit number. GetCardIcon turns a rank character and a suit character into those
 * two numbers and reads the array; GetBlankIcon returns the separate blank icon.
 */
package com.basic;

import javax.swing.ImageIcon;

//****************************************************************************
//****************************************************************************

public class CardIconFactory
{
	/**
	 * Built lazily by GetInstance; the constructor is protected, so outside the package only
	 * GetInstance or a subclass can create one.
	 */
	private static CardIconFactory instance;

	/**
	 * Column numbers in iconArray; GetCardIcon maps C, D, H and S to them.
	 */
	private static final int CLUB  		= 0;
   private static final int DIAMOND 	= 1;
   private static final int HEART  	= 2;
   private static final int SPADE  	= 3;

	// these create strings for identifying the card images
   private static final String CARD_IMAGE_FILE_PREFIX = "com/icons/cards/";
   /**
    * A path is prefix + code + suffix, e.g. "com/icons/cards/" + "QH" + ".gif" gives
    * "com/icons/cards/QH.gif".
    */
   private static final String CARD_IMAGE_FILE_SUFFIX = ".gif";

   // path for accessing cards
   private String cardFacePath = CARD_IMAGE_FILE_PREFIX + "blank" + CARD_IMAGE_FILE_SUFFIX;
    
   // card icon holders
	private static ImageIcon cardIcon_2C;
	private static ImageIcon cardIcon_2D;
	private static ImageIcon cardIcon_2H;
	private static ImageIcon cardIcon_2S;
	private static ImageIcon cardIcon_3C;
	private static ImageIcon cardIcon_3D;
	private static ImageIcon cardIcon_3H;
	private static ImageIcon cardIcon_3S;
	private static ImageIcon cardIcon_4C;
	private static ImageIcon cardIcon_4D;
	private static ImageIcon cardIcon_4H;
	private static ImageIcon cardIcon_4S;
	private static ImageIcon cardIcon_5C;
	private static ImageIcon cardIcon_5D;
	private static ImageIcon cardIcon_5H;
	private static ImageIcon cardIcon_5S;
	private static ImageIcon cardIcon_6C;
	private static ImageIcon cardIcon_6D;
	private static ImageIcon cardIcon_6H;
	private static ImageIcon cardIcon_6S;
	private static ImageIcon cardIcon_7C;
	private static ImageIcon cardIcon_7D;
	private static ImageIcon cardIcon_7H;
	private static ImageIcon cardIcon_7S;
	private static ImageIcon cardIcon_8C;
	private static ImageIcon cardIcon_8D;
	private static ImageIcon cardIcon_8H;
	private static ImageIcon cardIcon_8S;
	private static ImageIcon cardIcon_9C;
	private static ImageIcon cardIcon_9D;
	private static ImageIcon cardIcon_9H;
	private static ImageIcon cardIcon_9S;
	private static ImageIcon cardIcon_TC;
	private static ImageIcon cardIcon_TD;
	private static ImageIcon cardIcon_TH;
	private static ImageIcon cardIcon_TS;
	private static ImageIcon cardIcon_JC;
	private static ImageIcon cardIcon_JD;
	private static ImageIcon cardIcon_JH;
	private static ImageIcon cardIcon_JS;
	private static ImageIcon cardIcon_QC;
	private static ImageIcon cardIcon_QD;
	private static ImageIcon cardIcon_QH;
	private static ImageIcon cardIcon_QS;
	private static ImageIcon cardIcon_KC;
	private static ImageIcon cardIcon_KD;
	private static ImageIcon cardIcon_KH;
	private static ImageIcon cardIcon_KS;
	/**
	 * Like every holder above, this field is written in the constructor and read only there, when
	 * iconArray is filled; GetCardIcon reads the array, not the fields.
	 */
	private static ImageIcon cardIcon_AC;
	private static ImageIcon cardIcon_AD;
	private static ImageIcon cardIcon_AH;
	private static ImageIcon cardIcon_AS;

	/**
	 * Not placed in iconArray, so it is reached only through GetBlankIcon.
	 */
	private static ImageIcon cardIcon_Blank;    // blank card icon holder
    
   // multi-dim array holder for the card icons
   ImageIcon iconArray[][] = new ImageIcon[14][4];
    
//****************************************************************************
// our constructor initializes all icons and sorts them by rank and suit
//**************************************************************************** 

   protected CardIconFactory()
   {
    	// assign cardface paths for images
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "2C" + CARD_IMAGE_FILE_SUFFIX;
      // ImageIcon(String) reads the named file, resolved against the working directory rather than
      // the class path, and waits for it to load. A missing file does not throw; it leaves an icon
      // with no image.
      cardIcon_2C = new ImageIcon (cardFacePath);
      // The same path field is reused for every card: it is overwritten with the next card's path
      // and then loaded. Codes run 2 to 9, T, J, Q, K, A, with C, D, H, S within each rank.
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "2D" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_2D = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "2H" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_2H = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "2S" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_2S = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "3C" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_3C = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "3D" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_3D = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "3H" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_3H = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "3S" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_3S = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "4C" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_4C = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "4D" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_4D = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "4H" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_4H = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "4S" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_4S = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "5C" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_5C = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "5D" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_5D = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "5H" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_5H = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "5S" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_5S = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "6C" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_6C = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "6D" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_6D = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "6H" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_6H = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "6S" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_6S = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "7C" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_7C = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "7D" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_7D = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "7H" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_7H = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "7S" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_7S = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "8C" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_8C = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "8D" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_8D = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "8H" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_8H = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "8S" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_8S = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "9C" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_9C = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "9D" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_9D = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "9H" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_9H = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "9S" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_9S = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "TC" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_TC = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "TD" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_TD = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "TH" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_TH = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "TS" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_TS = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "JC" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_JC = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "JD" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_JD = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "JH" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_JH = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "JS" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_JS = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "QC" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_QC = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "QD" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_QD = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "QH" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_QH = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "QS" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_QS = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "KC" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_KC = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "KD" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_KD = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "KH" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_KH = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "KS" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_KS = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "AC" + CARD_IMAGE_FILE_SUFFIX;
      // Ace files use the letter A, matching the 'A' accepted by GetCardIcon, though their row in
      // iconArray is 1.
      cardIcon_AC = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "AD" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_AD = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "AH" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_AH = new ImageIcon(cardFacePath);
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "AS" + CARD_IMAGE_FILE_SUFFIX;
      cardIcon_AS = new ImageIcon(cardFacePath);


		// deal the cards out into the array
   	iconArray[2][CLUB] = cardIcon_2C;
   	// Rows use rank numbers: 1 is the ace, 2 to 10 the pip cards, 11 the jack, 12 the queen and 13
   	// the king. Row 0 is never filled, so it stays null, and the array needs 14 rows to reach
   	// index 13.
   	iconArray[2][DIAMOND] = cardIcon_2D;
   	iconArray[2][HEART] = cardIcon_2H;
   	iconArray[2][SPADE] = cardIcon_2S;
   	iconArray[3][CLUB] = cardIcon_3C;
   	iconArray[3][DIAMOND] = cardIcon_3D;
   	iconArray[3][HEART] = cardIcon_3H;
   	iconArray[3][SPADE] = cardIcon_3S;
   	iconArray[4][CLUB] = cardIcon_4C;
   	iconArray[4][DIAMOND] = cardIcon_4D;
   	iconArray[4][HEART] = cardIcon_4H;
   	iconArray[4][SPADE] = cardIcon_4S;
   	iconArray[5][CLUB] = cardIcon_5C;
   	iconArray[5][DIAMOND] = cardIcon_5D;
   	iconArray[5][HEART] = cardIcon_5H;
   	iconArray[5][SPADE] = cardIcon_5S;
   	iconArray[6][CLUB] = cardIcon_6C;
   	iconArray[6][DIAMOND] = cardIcon_6D;
   	iconArray[6][HEART] = cardIcon_6H;
   	iconArray[6][SPADE] = cardIcon_6S;
   	iconArray[7][CLUB] = cardIcon_7C;
   	iconArray[7][DIAMOND] = cardIcon_7D;
   	iconArray[7][HEART] = cardIcon_7H;
   	iconArray[7][SPADE] = cardIcon_7S;
   	iconArray[8][CLUB] = cardIcon_8C;
   	iconArray[8][DIAMOND] = cardIcon_8D;
   	iconArray[8][HEART] = cardIcon_8H;
   	iconArray[8][SPADE] = cardIcon_8S;
   	iconArray[9][CLUB] = cardIcon_9C;
   	iconArray[9][DIAMOND] = cardIcon_9D;
   	iconArray[9][HEART] = cardIcon_9H;
   	iconArray[9][SPADE] = cardIcon_9S;
   	// T, the code used for tens in the file names and in GetCardIcon, lands in row 10.
   	iconArray[10][CLUB] = cardIcon_TC;
   	iconArray[10][DIAMOND] = cardIcon_TD;
   	iconArray[10][HEART] = cardIcon_TH;
   	iconArray[10][SPADE] = cardIcon_TS;
   	iconArray[11][CLUB] = cardIcon_JC;
   	iconArray[11][DIAMOND] = cardIcon_JD;
   	iconArray[11][HEART] = cardIcon_JH;
   	iconArray[11][SPADE] = cardIcon_JS;
   	iconArray[12][CLUB] = cardIcon_QC;
   	iconArray[12][DIAMOND] = cardIcon_QD;
   	iconArray[12][HEART] = cardIcon_QH;
   	iconArray[12][SPADE] = cardIcon_QS;
   	iconArray[13][CLUB] = cardIcon_KC;
   	iconArray[13][DIAMOND] = cardIcon_KD;
   	iconArray[13][HEART] = cardIcon_KH;
   	iconArray[13][SPADE] = cardIcon_KS;
   	// Aces are filled last but go into row 1, the same row GetCardIcon selects for 'A' and for any
   	// unmatched rank.
   	iconArray[1][CLUB] = cardIcon_AC;
   	iconArray[1][DIAMOND] = cardIcon_AD;
   	iconArray[1][HEART] = cardIcon_AH;
   	iconArray[1][SPADE] = cardIcon_AS;
    
    	// load the blank image
      cardFacePath = CARD_IMAGE_FILE_PREFIX + "blank" + CARD_IMAGE_FILE_SUFFIX;
      // The blank path is rebuilt last, so cardFacePath ends the constructor pointing at the blank
      // image, as it began.
      cardIcon_Blank = new ImageIcon (cardFacePath);
    
   }

//****************************************************************************
// get the singleton instance

   public static synchronized CardIconFactory GetInstance()
   {
       // Synchronized so concurrent first calls cannot build two instances and load the images
       // twice; the first call performs all 53 image loads.
       if ( instance == null )
           instance = new CardIconFactory();
       return instance;
   }

//***************************************************************************
// get the appropriate card icon for use

   public ImageIcon GetCardIcon( char pips, char suit )
   {
   	// The defaults pick row 1 and column 0, so a rank or suit character that matches no branch
   	// falls back to the ace row or the club column; e.g. ('x', 'z') returns the ace of clubs.
   	int pip = 1;
   	int suitNum = CLUB;
    
    	// Matching is exact and case-sensitive: 'T' selects the tens, but 't' or '1' matches
    	// nothing and leaves pip at 1. The result always lies between 1 and 13, so row 0 is never
    	// read.
    	if ( pips == '2' ) pip = 2;
    	else if ( pips == '3' ) pip = 3;
    	else if ( pips == '4' ) pip = 4;
    	else if ( pips == '5' ) pip = 5;
    	else if ( pips == '6' ) pip = 6;
    	else if ( pips == '7' ) pip = 7;
    	else if ( pips == '8' ) pip = 8;
    	else if ( pips == '9' ) pip = 9;
    	else if ( pips == 'T' ) pip = 10;
    	else if ( pips == 'J' ) pip = 11;
    	else if ( pips == 'Q' ) pip = 12;
    	else if ( pips == 'K' ) pip = 13;
    	else if ( pips == 'A' ) pip = 1;
    	
    	// Suit letters map to the column numbers CLUB, DIAMOND, HEART and SPADE.
    	if ( suit == 'C' ) suitNum = CLUB;
    	else if ( suit == 'D' ) suitNum = DIAMOND;
    	else if ( suit == 'H' ) suitNum = HEART;
    	else if ( suit == 'S' ) suitNum = SPADE;
    	
      // Example: ('Q', 'H') sets pip to 12 and suitNum to 2, returning iconArray[12][2], the icon
      // loaded from QH.gif.
      return iconArray[pip][suitNum];
   }

//***************************************************************************
// get the blank icon for use

   public ImageIcon GetBlankIcon()
   {
      // The same shared icon object is returned on every call.
      return cardIcon_Blank;
   }

//***************************************************************************
//***************************************************************************
}
