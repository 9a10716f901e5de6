/*
 * Builds three editable strategy grids and a button key on the shared D_Table pane: a base grid,
 * an ace grid and a split grid. Each grid has one button per row label and dealer column, and its
 * starting text comes from the matrix data inherited from Matrix. The constructor runs the four
 * init methods once, and GetDBInstance creates that single instance lazily. Clicking a grid button
 * moves its text one step through a fixed cycle of actions, recolours it, and writes the new text
 * back through UpdateTableEntry, so the screen and the stored data stay in step. The three Help
 * fields open a help window on click and turn blue while pressed.
 */
package com.dorbetor;

import com.melrovo.D_Table;
import com.cytetor.AceMatrixHelp;
import com.cytetor.BasicMatrixHelp;
import com.cytetor.SplitMatrixHelp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JTextField;

/**
 * A matrix object displays the playing strategy as editable button grids.  
 * There are three tables Base, Ace and Split, plus a key explaining
 * what each button means.
 *
 */

public class D_Matrix extends Matrix implements ActionListener, MouseListener
{
	/** singleton instance */
	private static D_Matrix 			instance;
	/**
	 * The shared display pane that receives every component built here. It is set in the
	 * constructor before any init method runs, because each init method adds to it.
	 */
	private static D_Table 				table;
	
	/**
	 * These three help fields are created once when the class loads and are configured by the init
	 * methods. Each init call also registers this object as another mouse listener on its field.
	 */
	private static final JTextField strghtHelpField  = new JTextField();
	private static final JTextField aceHelpField  = new JTextField();
	private static final JTextField splitHelpField  = new JTextField();
	private static JLabel 	strghtTitle;
	private static JLabel 	splitTitle;
	private static JLabel 	aceTitle;
	private static JLabel 	strghtHorzLabel;
	private static JLabel 	spltHorzLabel;
	private static JLabel 	aceHorzLabel;
	/**
	 * Reused for every grid button as it is built, so after construction it holds only the last
	 * button created.
	 */
	private static JButton 	button;
	private static JLabel 	keyTitle;
	private static JButton 	keyButton1;
	private static JLabel 	keyButton1Title;
	private static JButton 	keyButton2;
	private static JLabel 	keyButton2Title;
	private static JButton 	keyButton3;
	private static JLabel 	keyButton3Title;
	private static JButton 	keyButton4;
	private static JLabel 	keyButton4Title;
	private static JButton 	keyButton5;
	private static JLabel 	keyButton5Title;
	private static JButton 	keyButton6;
	private static JLabel 	keyButton6Title;
	/**
	 * Each list holds that grid's row labels first, then its buttons in row-major order. For the
	 * base grid that is 17 labels followed by 170 buttons, 187 entries in all.
	 */
	private List			strghtButtonContainer;
	private List			spltButtonContainer;
	private List			aceButtonContainer;

    /**
     * Row labels for the base grid, one per player total from 5 to 21 (17 entries). The leading
     * spaces pad two-digit and one-digit totals so they line up.
     */
    private Object[] strght_column_stngs =
    {"        5"
    ,"        6"
    ,"        7"
    ,"        8"
    ,"        9"
    ,"      10"
    ,"      11"
    ,"      12"
    ,"      13"
    ,"      14"
    ,"      15"
    ,"      16"
    ,"      17"
    ,"      18"
    ,"      19"
    ,"      20"
    ,"      21"
	};
    /**
     * Row labels for the split grid, one per pair (10 entries).
     */
    private Object[] splt_column_stngs =
    {"      2,2"
    ,"      3,3"
    ,"      4,4"
    ,"      5,5"
    ,"      6,6"
    ,"      7,7"
    ,"      8,8"
    ,"      9,9"
    ,"      T,T"
    ,"      A,A"
	};
    /**
     * Row labels for the ace grid, one per hand of an ace plus a second card.
     */
    private Object[] ace_column_stngs =
    {"      A,2"
    ,"      A,3"
    ,"      A,4"
    ,"      A,5"
    ,"      A,6"
    ,"      A,7"
    ,"      A,8"
    ,"      A,9"
    ,"      A,T"
    ,"      A,A"
	};
    
    /* Singleton implementation */
    protected D_Matrix()
    {
    	// This must come before the init calls, since every component they build is handed to this
    	// pane.
    	table 					= D_Table.GetInstance();
    	strghtButtonContainer 	= new ArrayList();
    	spltButtonContainer		= new ArrayList();
    	aceButtonContainer	    = new ArrayList();
    		
    	// The base grid sits on the right, from x 520 to 905. The ace grid sits top left, and its
    	// 255-high image ends at y 325. The split grid starts at y 335, just below it. The key
    	// starts at y 500, under the base image, which ends at 70 + 415 = 485.
    	initStrghtTable(520,70);
    	initAceTable(  70,70);
    	initSpltTable( 70,335);
    	initKeyReferenceTable(480,500);
    }
 	
    /**
     * Builds the instance, and with it every component, on the first call. Being synchronized,
     * overlapping first calls still create just one instance.
     */
    public static synchronized D_Matrix GetDBInstance()
    {
    	if(instance == null)
    	{
    		instance = new D_Matrix();
    	}
        
        return instance;
    }
    
    /** The X and Y define the upper left sides of the area */
    public void initStrghtTable(int x, int y)
    {
        // ImageIcon(String) loads the image from that file path. The 385 by 415 label becomes the
        // grid's backdrop.
        ImageIcon imageIcon 				= new ImageIcon("com/icons/matrix1.gif");
        JLabel label 						= new JLabel(imageIcon);
        							label 	.setBounds(x, y, 385, 415);
        table							 	.AddObjectToPane(2,label, JLayeredPane.PALETTE_LAYER);
            
        ImageIcon iconA						= new ImageIcon("com/icons/dealer_top_card.gif");
        JLabel labelA 						= new JLabel(iconA);
        							labelA	.setBounds(x + 135, y + 5,  110, 30);
        table							 	.AddObjectToPane(2,labelA, JLayeredPane.PALETTE_LAYER);

        ImageIcon player					= new ImageIcon("com/icons/player_total.gif");
        JLabel labelB 						= new JLabel(player);
        							labelB	.setBounds(x + 5, y + 150,  30, 90);
        table							 	.AddObjectToPane(2,labelB, JLayeredPane.PALETTE_LAYER);

        strghtHelpField						.setText("Help");
        strghtHelpField						.setBackground(Color.lightGray);
        // Placed near the top right of the backdrop: a 30-wide field at x + 340 ends at x + 370,
        // inside the 385-wide image.
        strghtHelpField						.setBounds(x + 340,y + 10,30,20);
        // Without keyboard focus the field cannot be typed into, so it acts only as a clickable
        // label.
        strghtHelpField 					.setFocusable(false);
        strghtHelpField 					.setVisible(true);
        strghtHelpField 					.setToolTipText("Click help for assistance.");
        // Clicks, presses and releases on this field go to the mouse handlers below, which tell
        // the three fields apart by event source.
        strghtHelpField 					.addMouseListener(this); 
        table							 	.AddObjectToPane(2,strghtHelpField, JLayeredPane.PALETTE_LAYER);
        
        
        strghtTitle					= new JLabel("Base Matrix");
        strghtTitle					.setFont(new Font(null, Font.BOLD | Font.ITALIC, 18));
        strghtTitle					.setBounds(x + 10,y - 10,400,50);
        strghtTitle					.setVisible(true);
        table						.AddObjectToPane(2,strghtTitle, JLayeredPane.PALETTE_LAYER);

        // The dealer column headings 2 through A are spaced by hand to sit over the 30-pixel
        // button columns that start at x + 55.
        strghtHorzLabel					= new JLabel("    2       3        4       5        6       7       8        9     10      A");
        strghtHorzLabel					.setFont(new Font(null, Font.BOLD, 12));
        strghtHorzLabel					.setBounds(x + 55,y + 15,400,50);
        strghtHorzLabel					.setVisible(true);
        table						.AddObjectToPane(2,strghtHorzLabel, JLayeredPane.PALETTE_LAYER);

        // The row labels sit in a column at x + 15, left of the buttons.
        int xx = x + 15;
        int yy = y + 35;
        
        // One pass per row label. The 17 passes match the 17 entries of strght_column_stngs.
        for(int row_counter=0; row_counter < 17; row_counter++)
        {
        	JLabel label2  = new JLabel((String)strght_column_stngs[row_counter]);
        	label2.setFont(new Font(null, Font.BOLD, 12));
        	label2.setBounds(xx,yy,60,50);
        	label2.setVisible(true);
        	table.AddObjectToPane(2,label2, JLayeredPane.PALETTE_LAYER);

        	strghtButtonContainer.add(label2);
        	
            yy = yy + 20;	
        }
 
        // Row labels are 50 high with their text centred vertically, so label row 0 centres at y +
        // 35 + 25 = y + 60. Button row 0 spans y + 50 to y + 70, which also centres at y + 60, so
        // each label lines up with its buttons.
        yy = y + 50;

        for(int row_counter=0; row_counter < 17; row_counter++)
        {
            xx = x + 55;
		
            // Ten columns, one per dealer card heading from 2 to A.
            for(int col_counter=0; col_counter < 10; col_counter++)
            {
            	
            	/* create a new button. add this button to the 'list'.
                 * handle the click on the button via the actionPerformed Method call.
                 * display the button on the UI so the user can access it.
                 */
				button	= new D_JButton((String)strghtMatrixData[row_counter][col_counter]
										,STRGHT_TABLE
				                        ,row_counter
										,col_counter);
	
				// Each D_JButton is built with its table id, row and column, which actionPerformed
				// reads back to know which data entry to update.
				button.setFont(new Font(null, Font.BOLD, 12));
                // A starting colour only. It is replaced a few lines below by the colour chosen
                // from the button's text.
                button.setBackground(Color.blue);
                button.setBounds(xx,yy,30,20);
                button.setMargin(new Insets(0,0,0,0));
                button.setVisible   (true);
                // Every grid button reports its clicks to actionPerformed.
                button.addActionListener(this);
                table.AddObjectToPane   (2,button, JLayeredPane.PALETTE_LAYER);
                
                // Worked example: the base-grid button at row 3, column 2 lands at x 520 + 55 +
                // 2·30 = 635 and y 70 + 50 + 3·20 = 180.
                strghtButtonContainer.add(button);
                
				Color color;
				color = determineButtonColor((String)strghtMatrixData[row_counter][col_counter]);
				button.setBackground(color);
                
                // The 30-pixel step equals the button width, so buttons in a row touch with no
                // gap. The 20-pixel row step does the same vertically.
                xx = xx + 30;
            }
            yy = yy + 20;
        }
    }
    
    /** The X and Y define the upper left sides of the area */
    public void initAceTable(int x, int y)
    {
        // The ace grid's backdrop is 400 by 255, shorter than the base grid's because it has fewer
        // rows.
        ImageIcon imageIcon 				= new ImageIcon("com/icons/matrix2.gif");
        JLabel label 						= new JLabel(imageIcon);
        							label 	.setBounds(x, y, 400, 255);
        table							 	.AddObjectToPane(2,label, JLayeredPane.PALETTE_LAYER);
            
        ImageIcon iconA						= new ImageIcon("com/icons/dealer_top_card.gif");
        JLabel labelA 						= new JLabel(iconA);
        							labelA	.setBounds(x + 140, y + 5,  110, 30);
        table							 	.AddObjectToPane(2,labelA, JLayeredPane.PALETTE_LAYER);

        ImageIcon player					= new ImageIcon("com/icons/player_total.gif");
        JLabel labelB 						= new JLabel(player);
        							labelB	.setBounds(x + 5, y + 95,  30, 90);
        table							 	.AddObjectToPane(2,labelB, JLayeredPane.PALETTE_LAYER);

        aceHelpField						.setText("Help");
        aceHelpField						.setBackground(Color.lightGray);
        // At x + 355 the 30-wide field ends at x + 385, inside the 400-wide backdrop.
        aceHelpField						.setBounds(x + 355,y + 10,30,20);
        aceHelpField 						.setFocusable(false);
        aceHelpField 						.setVisible(true);
        aceHelpField 						.setToolTipText("Click help for assistance.");
        aceHelpField 						.addMouseListener(this); 
        table							 	.AddObjectToPane(2,aceHelpField, JLayeredPane.PALETTE_LAYER);

        aceTitle					= new JLabel("Ace Matrix");
        aceTitle					.setFont(new Font(null, Font.BOLD | Font.ITALIC, 18));
        aceTitle					.setBounds(x + 10,y - 10,400,50);
        aceTitle					.setVisible(true);
        table						.AddObjectToPane(2,aceTitle, JLayeredPane.PALETTE_LAYER);

        aceHorzLabel					= new JLabel("       2       3       4        5       6        7       8       9      10      A");
        aceHorzLabel					.setFont(new Font(null, Font.BOLD, 12));
        aceHorzLabel					.setBounds(x + 55,y + 15,410,50);
        aceHorzLabel					.setVisible(true);
        table						.AddObjectToPane(2,aceHorzLabel, JLayeredPane.PALETTE_LAYER);

        int xx = x + 20;
        int yy = y + 35;
        
        // Nine label rows, drawing ace_column_stngs entries A,2 through A,T. The ten-entry array's
        // last entry, A,A, is not drawn here.
        for(int row_counter=0; row_counter < 9; row_counter++)
        {
        	JLabel label2  = new JLabel((String)ace_column_stngs[row_counter]);
        	label2.setFont(new Font(null, Font.BOLD, 12));
        	label2.setBounds(xx,yy,60,50);
        	label2.setVisible(true);
        	table.AddObjectToPane(2,label2, JLayeredPane.PALETTE_LAYER);

        	aceButtonContainer.add(label2);
        	
            yy = yy + 20;	
        }
 
        yy = y + 50;

        // Nine button rows, matching the nine labels above. Each row reads aceMatrixData at the
        // same index.
        for(int row_counter=0; row_counter < 9; row_counter++)
        {
            // Buttons start at x + 65, ten pixels further right than in the base grid, to sit
            // under this grid's more indented header. The ten columns then run to x + 365.
            xx = x + 65;
		
            for(int col_counter=0; col_counter < 10; col_counter++)
            {
            	
            	/* create a new button. add this button to the 'list'.
                 * handle the click on the button via the actionPerformed Method call.
                 * display the button on the UI so the user can access it.
                 */
				button	= new D_JButton((String)aceMatrixData[row_counter][col_counter]
										,ACE_TABLE
				                        ,row_counter
										,col_counter);
	
				button.setFont(new Font(null, Font.BOLD, 12));
                button.setBackground(Color.blue);
                button.setBounds(xx,yy,30,20);
                button.setMargin(new Insets(0,0,0,0));
                button.setVisible   (true);
                button.addActionListener(this);
                table.AddObjectToPane   (2,button, JLayeredPane.PALETTE_LAYER);
                
                // Worked example: the ace-grid button at row 0, column 0 lands at x 70 + 65 = 135
                // and y 70 + 50 = 120.
                aceButtonContainer.add(button);
                
				Color color;
				color = determineButtonColor((String)aceMatrixData[row_counter][col_counter]);
				button.setBackground(color);
                
                xx = xx + 30;
            }
            yy = yy + 20;
        }
    }

    /** The X and Y define the upper left sides of the area */
    public void initSpltTable(int x, int y)
    {
        // The split grid's backdrop is 275 high, 20 more than the ace grid's, to fit its tenth
        // row.
        ImageIcon imageIcon 				= new ImageIcon("com/icons/matrix3.gif");
        JLabel label 						= new JLabel(imageIcon);
        							label 	.setBounds(x, y, 400, 275);
        table							 	.AddObjectToPane(2,label, JLayeredPane.PALETTE_LAYER);
            
        ImageIcon iconA						= new ImageIcon("com/icons/dealer_top_card.gif");
        JLabel labelA 						= new JLabel(iconA);
        							labelA	.setBounds(x + 140, y + 5,  110, 30);
        table							 	.AddObjectToPane(2,labelA, JLayeredPane.PALETTE_LAYER);

        ImageIcon player					= new ImageIcon("com/icons/player_total.gif");
        JLabel labelB 						= new JLabel(player);
        							labelB	.setBounds(x + 5, y + 95,  30, 90);
        table							 	.AddObjectToPane(2,labelB, JLayeredPane.PALETTE_LAYER);

        splitHelpField						.setText("Help");
        splitHelpField						.setBackground(Color.lightGray);
        splitHelpField						.setBounds(x + 355,y + 10,30,20);
        splitHelpField 						.setFocusable(false);
        splitHelpField 						.setVisible(true);
        splitHelpField 						.setToolTipText("Click help for assistance.");
        splitHelpField 						.addMouseListener(this); 
        table							 	.AddObjectToPane(2,splitHelpField, JLayeredPane.PALETTE_LAYER);

        splitTitle					= new JLabel("Split Matrix");
        splitTitle					.setFont(new Font(null, Font.BOLD | Font.ITALIC, 18));
        splitTitle					.setBounds(x + 10,y - 10,400,50);
        splitTitle					.setVisible(true);
        table						.AddObjectToPane(2,splitTitle, JLayeredPane.PALETTE_LAYER);

        spltHorzLabel					= new JLabel("       2       3        4       5       6       7        8       9      10      A");
        spltHorzLabel					.setFont(new Font(null, Font.BOLD, 12));
        spltHorzLabel					.setBounds(x + 55,y + 15,390,50);
        spltHorzLabel					.setVisible(true);
        table						.AddObjectToPane(2,spltHorzLabel, JLayeredPane.PALETTE_LAYER);

        int xx = x + 20;
        int yy = y + 35;
        
        // Ten label rows, one per entry of splt_column_stngs.
        for(int row_counter=0; row_counter < 10; row_counter++)
        {
        	JLabel label2  = new JLabel((String)splt_column_stngs[row_counter]);
        	label2.setFont(new Font(null, Font.BOLD, 12));
        	label2.setBounds(xx,yy,60,50);
        	label2.setVisible(true);
        	table.AddObjectToPane(2,label2, JLayeredPane.PALETTE_LAYER);

        	spltButtonContainer.add(label2);
        	
            yy = yy + 20;	
        }
 
        yy = y + 50;

        // Ten rows of ten buttons, each tagged SPLIT_TABLE. Only this table's buttons can reach
        // the spl state in actionPerformed.
        for(int row_counter=0; row_counter < 10; row_counter++)
        {
            xx = x + 65;
		
            for(int col_counter=0; col_counter < 10; col_counter++)
            {
            	
            	/* create a new button. add this button to the 'list'.
                 * handle the click on the button via the actionPerformed Method call.
                 * display the button on the UI so the user can access it.
                 */
				button	= new D_JButton((String)spltMatrixData[row_counter][col_counter]
										,SPLIT_TABLE
				                        ,row_counter
										,col_counter);
	
				button.setFont(new Font(null, Font.BOLD, 12));
                button.setBackground(Color.blue);
                button.setBounds(xx,yy,30,20);
                button.setMargin(new Insets(0,0,0,0));
                button.setVisible   (true);
                button.addActionListener(this);
                table.AddObjectToPane   (2,button, JLayeredPane.PALETTE_LAYER);
                
                spltButtonContainer.add(button);
                
				Color color;
				color = determineButtonColor((String)spltMatrixData[row_counter][col_counter]);
				button.setBackground(color);
                
                xx = xx + 30;
            }
            yy = yy + 20;
        }
    }

    /** The X and Y settings define an area on the grid for displaying the 
     *  reference labels.  These labels give the user an idea of what each button
     *  on the matrix grid means.
     *  <p>The X and Y define the upper left sides of the area. */
    public void initKeyReferenceTable(int x, int y)
    {
        // The key stacks one row every 20 pixels under its title: a sample button at x and its
        // meaning at x + 40. With the key placed at (480, 500), the first sample sits at y 520 and
        // the last at y 620.
        keyTitle					= new JLabel("Button Key");
        keyTitle					.setFont(new Font(null, Font.BOLD, 12));
        keyTitle					.setBounds(x,y,80,20);
        keyTitle					.setVisible(true);

        // Key buttons get no action listener, so clicking them changes nothing. They only show the
        // text and colour of each action.
        keyButton1 = new JButton();
        keyButton1.setText(" H ");
        keyButton1.setFont(new Font(null, Font.BOLD, 12));
        keyButton1.setBackground(Color.RED);
        keyButton1.setBounds(x,y + 20,30,20);
        keyButton1.setMargin(new Insets(0,0,0,0));
        keyButton1.setVisible(true);
        keyButton1Title					= new JLabel("Hit");
        keyButton1Title					.setFont(new Font(null, Font.BOLD, 12));
        keyButton1Title					.setBounds(x + 40,y + 20,100,20);
        keyButton1Title					.setVisible(true);

        keyButton2 = new JButton();
        keyButton2.setText(" S ");
        keyButton2.setFont(new Font(null, Font.BOLD, 12));
        keyButton2.setBackground(Color.GREEN);
        keyButton2.setBounds(x,y + 40,30,20);
        keyButton2.setMargin(new Insets(0,0,0,0));
        keyButton2.setVisible(true);
        keyButton2Title					= new JLabel("Stand");
        keyButton2Title					.setFont(new Font(null, Font.BOLD, 12));
        keyButton2Title					.setBounds(x + 40,y + 40,400,20);
        keyButton2Title					.setVisible(true);

        keyButton3 = new JButton();
        keyButton3.setText(" D ");
        keyButton3.setFont(new Font(null, Font.BOLD, 12));
        keyButton3.setBackground(Color.cyan);
        keyButton3.setBounds(x,y + 60,30,20);
        keyButton3.setMargin(new Insets(0,0,0,0));
        keyButton3.setVisible(true);
        keyButton3Title					= new JLabel("Double Dwn");
        keyButton3Title					.setFont(new Font(null, Font.BOLD, 12));
        keyButton3Title					.setBounds(x + 40,y + 60,400,20);
        keyButton3Title					.setVisible(true);

        keyButton4 = new JButton();
        keyButton4.setText("spl");
        keyButton4.setFont(new Font(null, Font.BOLD, 12));
        keyButton4.setBackground(Color.orange);
        keyButton4.setBounds(x,y + 80,30,20);
        keyButton4.setMargin(new Insets(0,0,0,0));
        keyButton4.setVisible(true);
        keyButton4Title					= new JLabel("Split Pair");
        keyButton4Title					.setFont(new Font(null, Font.BOLD, 12));
        keyButton4Title					.setBounds(x + 40,y + 80,400,20);
        keyButton4Title					.setVisible(true);

        keyButton5 = new JButton();
        keyButton5.setText("R/H");
        keyButton5.setFont(new Font(null, Font.BOLD, 12));
        keyButton5.setBackground(Color.PINK);
        keyButton5.setBounds(x,y + 100,30,20);
        keyButton5.setMargin(new Insets(0,0,0,0));
        keyButton5.setVisible(true);
        keyButton5Title					= new JLabel("Surrender else Hit");
        keyButton5Title					.setFont(new Font(null, Font.BOLD, 12));
        keyButton5Title					.setBounds(x + 40,y + 100,400,20);
        keyButton5Title					.setVisible(true);

        keyButton6 = new JButton();
        keyButton6.setText("R/S");
        keyButton6.setFont(new Font(null, Font.BOLD, 12));
        keyButton6.setBackground(Color.PINK);
        keyButton6.setBounds(x,y + 120,30,20);
        keyButton6.setMargin(new Insets(0,0,0,0));
        keyButton6.setVisible(true);
        keyButton6Title					= new JLabel("Surrender else Stand");
        keyButton6Title					.setFont(new Font(null, Font.BOLD, 12));
        keyButton6Title					.setBounds(x + 40,y + 120,400,20);
        keyButton6Title					.setVisible(true);

        // All key components are added after being built, title first, then each sample button
        // followed by its meaning.
        table							.AddObjectToPane(2,keyTitle, JLayeredPane.PALETTE_LAYER);
        
        table							.AddObjectToPane(2,keyButton1, JLayeredPane.PALETTE_LAYER);
        table							.AddObjectToPane(2,keyButton1Title, JLayeredPane.PALETTE_LAYER);
        
        table							.AddObjectToPane(2,keyButton2, JLayeredPane.PALETTE_LAYER);
        table							.AddObjectToPane(2,keyButton2Title, JLayeredPane.PALETTE_LAYER);
        
        table							.AddObjectToPane(2,keyButton3, JLayeredPane.PALETTE_LAYER);
        table							.AddObjectToPane(2,keyButton3Title, JLayeredPane.PALETTE_LAYER);
        
        table							.AddObjectToPane(2,keyButton4, JLayeredPane.PALETTE_LAYER);
        table							.AddObjectToPane(2,keyButton4Title, JLayeredPane.PALETTE_LAYER);
        
        table							.AddObjectToPane(2,keyButton5, JLayeredPane.PALETTE_LAYER);
        table							.AddObjectToPane(2,keyButton5Title, JLayeredPane.PALETTE_LAYER);
        
        table							.AddObjectToPane(2,keyButton6, JLayeredPane.PALETTE_LAYER);
        table							.AddObjectToPane(2,keyButton6Title, JLayeredPane.PALETTE_LAYER);
    }
    
    /** Utility method that determines the color of the button based on the text
     *  on that button. */
    public Color determineButtonColor(String text)
    {
    	// Any text matching none of the branches below, including null, keeps this red.
    	Color color = Color.red;
		// The == tests compare object identity, so a match needs the same String object as the
		// literal. String literals are interned, so text that came from these same literals
		// matches.
		if (text  == " H ")
		{
			color = Color.red;
		}
		else if(text == " S ")
		{
			color = Color.green;
		}
		else if(text == "spl")
		{
			color = Color.ORANGE;
		}
		else if(text == " D ")
		{
			color = Color.cyan;
		}
		else if(text == "R/H" || text == "R/S")
		{
			color = Color.PINK;
		}
		
		return color;
    }
    
    /** This is the guts of the matrix process.  Clicking on a button
     *  will cause the actionPerformed method to be called so the program
     *  can handle the click action.
     *  H -> S -> D -> spl or R/H -> R/S -> H 
     */
    public void actionPerformed(ActionEvent actionevent)
    {
    	// The cast relies on only D_JButtons sending events here. In this class, only the grid
    	// buttons register this listener.
    	D_JButton button 	= (D_JButton) actionevent.getSource();
    	// This local int is the button's table id and hides the static pane field of the same name
    	// for the rest of the method.
    	int table			= button.GetTable();
    	
		int row				= button.GetRow();
		int column			= button.GetColumn();
        
        // JButton's action command is its text when no command has been set. Each branch moves the
        // button one step: H to S to D, then spl on the split table or R/H elsewhere, then R/H to
        // R/S and back to H. Text outside this cycle leaves the button as it is.
        if(actionevent.getActionCommand() == " H ")
        {
            button.setText (" S ");
            button.setBackground(Color.green);
            // Each branch sets the new text and colour on the button, then passes the same text to
            // UpdateTableEntry with the button's table, row and column, so the display and the
            // stored entry change together.
            UpdateTableEntry(table,row,column, " S ");
        }
        else if(actionevent.getActionCommand() == " S ")
        {
            button.setText (" D ");
            button.setBackground(Color.cyan);
            UpdateTableEntry(table,row,column, " D ");
        }
        else if(actionevent.getActionCommand() == " D ")
        {
        	/** If the table is the split table then set this button to 'spl' and color it orange.*/
        	if(table == SPLIT_TABLE)
        	{
                button.setText (  "spl");
                button.setBackground(Color.ORANGE);
                UpdateTableEntry(table,row,column, "spl");
        	}
        	else
        	{
                button.setText (  "R/H");
                button.setBackground(Color.PINK);
                UpdateTableEntry(table,row,column, "R/H");
            }
        }
        else if(actionevent.getActionCommand() ==  "spl")
        {
            // After spl, a split-grid button rejoins the common path at R/H.
            button.setText (  "R/H");
            button.setBackground(Color.PINK);
            UpdateTableEntry(table,row,column, "R/H");
        }
        else if(actionevent.getActionCommand() == "R/H")
        {
            button.setText (  "R/S");
            button.setBackground(Color.PINK);
            UpdateTableEntry(table,row,column, "R/S");
        }
        else if(actionevent.getActionCommand() ==  "R/S")
        {
            // The cycle ends here and wraps back to H and red.
            button.setText (" H ");
            button.setBackground(Color.RED);
            UpdateTableEntry(table,row,column, " H ");
        }
    }

    public void mouseClicked(MouseEvent e)
    {
    	// Tells the three help fields apart by comparing the event source against each static
    	// field. A match creates and configures a new help window, so each click opens another
    	// one.
    	if(e.getSource() == strghtHelpField)
    	{
    		new BasicMatrixHelp().Configure();
    	}
    	else if(e.getSource() == aceHelpField)
    	{
    		new AceMatrixHelp().Configure();
    	}
    	else if(e.getSource() == splitHelpField)
    	{
    		new SplitMatrixHelp().Configure();
    	}
    }

    /**
     * Not needed for the help fields, but MouseListener requires it.
     */
    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    /**
     * Turns the pressed help field blue as visual feedback. mouseReleased sets it back to light
     * gray.
     */
    public void mousePressed(MouseEvent e)
    {
    	if(e.getSource() == strghtHelpField)
    	{
    		strghtHelpField.setBackground(Color.BLUE);
    	}
    	else if(e.getSource() == aceHelpField)
    	{
    		aceHelpField.setBackground(Color.BLUE);
    	}
    	else if(e.getSource() == splitHelpField)
    	{
    		splitHelpField.setBackground(Color.BLUE);
    	}
    }

    /**
     * Returns the field to the light gray it was given at setup, undoing mousePressed.
     */
    public void mouseReleased(MouseEvent e)
    {
    	if(e.getSource() == strghtHelpField)
    	{
    		strghtHelpField.setBackground(Color.lightGray);
    	}
    	else if(e.getSource() == aceHelpField)
    	{
    		aceHelpField.setBackground(Color.lightGray);
    	}
    	else if(e.getSource() == splitHelpField)
    	{
    		splitHelpField.setBackground(Color.lightGray);
    	}
    }
}
