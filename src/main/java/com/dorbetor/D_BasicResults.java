/*
 * Keeps a running tally of hand outcomes and shows it as a small panel of Swing labels and
 * read-only fields drawn on the shared table pane. A single instance comes from GetInstance, and
 * its constructor lays out every component once at fixed offsets from one anchor point and adds
 * each to the table. AddResult is called once per finished hand to bump the counters and rewrite
 * the count and percentage fields. Reset zeroes everything, and SetVisibility shows or hides the
 * whole panel. A text field labelled Help acts as a button through the mouse listener methods and
 * opens a help window when clicked.
 */
package com.dorbetor;

import com.melrovo.D_Table;
import com.cytetor.BasicResultsHelp;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JTextField;

public class D_BasicResults implements MouseListener	
{
	
	/**
	 * Outcome codes passed to AddResult; any other value still counts toward total hands but
	 * toward no category.
	 */
	public static int LOSE = 0;
	
	public static int WIN = 1;

	public static int PUSH = 2;

	/**
	 * Created lazily by GetInstance, so the constructor, which adds every component to the table,
	 * runs only once through that path.
	 */
	private static D_BasicResults instance;
	
    private static final D_Table table = D_Table.GetInstance();
    
	private static final JLabel basicBckgrnd = new JLabel ();
	
	private static final JLabel titleLabel = new JLabel ();
	
	private static final JLabel totLabel = new JLabel ();
	
	private static final JLabel perLabel = new JLabel ();
	
	private static final JLabel totHandLabel = new JLabel ();
	
	private static final JTextField totHandsField = new JTextField ();
	
	private static final JLabel totWinLabel = new JLabel ();
	
	private static final JTextField totWinHandsField = new JTextField ();
	
	private static final JTextField totWinPercentField = new JTextField ();
	
	private static final JLabel totLoseLabel = new JLabel ();
	
	private static final JTextField totLoseHandsField = new JTextField ();
	
	private static final JTextField totLosePercentField = new JTextField ();
	
	private static final JLabel totPushLabel = new JLabel ();
	
	private static final JTextField totPushHandsField = new JTextField ();

	private static final JTextField totPushPercentField = new JTextField ();
	
	private static final JTextField helpField = new JTextField ();
    
	/**
	 * The counters are floats so the ratios in AddResult divide without integer truncation. They
	 * only ever hold whole numbers, which the integer formatter shows without decimals.
	 */
	protected float totHands = 0;
	
    protected float totWinHands = 0;

    protected float totLoseHands = 0;
    
    protected float totPushHands = 0;
    
    private NumberFormat local_num = NumberFormat.getIntegerInstance (Locale.US);
    
    /**
     * Formats a ratio such as 0.5 as 50.00% once the constructor sets two minimum fraction digits.
     */
    private NumberFormat local_percent = NumberFormat.getPercentInstance (Locale.US);

	protected D_BasicResults ()
	{	
	    // Every bound below is an offset from this anchor, so moving the panel means changing only
	    // these two values. The background starts 30 pixels left and 25 up so it frames the title
	    // and the fields.
	    final int baseX = 835;
	    
	    final int baseY = 160;
	    
	    local_percent.setMinimumFractionDigits (2);
	    
        ImageIcon basicRslt = new ImageIcon ("com/icons/basic_background.gif");
	    
		basicBckgrnd.setIcon (basicRslt);

		basicBckgrnd.setBounds (baseX - 30, baseY - 25, 195, 140);
	    
	    // The background goes on the palette layer. The Help field later goes on the modal layer,
	    // which JLayeredPane paints above the palette layer, so it stays visible over the
	    // background image.
	    table.AddObjectToPane (1, basicBckgrnd, JLayeredPane.PALETTE_LAYER);
		
		titleLabel.setText ("Basic Results");

		titleLabel.setBounds (baseX - 20, baseY - 20, 130, 20);

		titleLabel.setFont (new Font (null, Font.BOLD | Font.ITALIC, 16));
		
		totLabel.setText ("Total");

		totLabel.setBounds (baseX + 50, baseY, 80, 20);

		totLabel.setFont (new Font (null, Font.BOLD, 12));
		
		totHandLabel.setText ("Hands:");

		totHandLabel.setBounds (baseX - 15, baseY + 20, 100, 20);

		totHandLabel.setFont (new Font (null, Font.BOLD, 12));
				
		// Fields start from the zeroed counters, and the percentage fields start from format(0),
		// which shows 0.00%.
		totHandsField.setText (local_num.format (totHands));
		
		totHandsField.setBackground (Color.lightGray);
		
		totHandsField.setBounds (baseX + 35, baseY + 20, 60, 20);
		
		// Non-focusable fields cannot take keyboard focus, so these display-only boxes never
		// receive typed input.
		totHandsField.setFocusable (false);
		
		totHandsField.setVisible (true);
		
		totHandsField.setHorizontalAlignment (JTextField.RIGHT);
		
		totWinLabel.setText ("Wins:");

		totWinLabel.setBounds (baseX - 15, baseY + 45, 100, 20);

		totWinLabel.setFont (new Font (null, Font.BOLD, 12));

		totWinHandsField.setText (local_num.format (totWinHands));
		
		totWinHandsField.setBackground (Color.lightGray);
		
		totWinHandsField.setBounds (baseX + 35, baseY + 45, 60, 20);
		
		totWinHandsField.setFocusable (false);
		
		totWinHandsField.setVisible (true);
		
		totWinHandsField.setHorizontalAlignment (JTextField.RIGHT);
		
		totLoseLabel.setText ("Losses:");

		totLoseLabel.setBounds (baseX - 15, baseY + 65, 100, 20);

		totLoseLabel.setFont (new Font (null, Font.BOLD, 12));

		totLoseHandsField.setText (local_num.format (totLoseHands));
		
		totLoseHandsField.setBackground (Color.lightGray);
		
		totLoseHandsField.setBounds (baseX + 35, baseY + 65, 60, 20);

		totLoseHandsField.setFocusable (false);
		
		totLoseHandsField.setVisible (true);
		
		totLoseHandsField.setHorizontalAlignment (JTextField.RIGHT);
		
		totPushLabel.setText ("Pushes:");

		totPushLabel.setBounds (baseX - 15, baseY + 85, 100, 20);

		totPushLabel.setFont (new Font (null, Font.BOLD, 12));
		
		totPushHandsField.setText (local_num.format (totPushHands));
		
		totPushHandsField.setBackground (Color.lightGray);
		
		totPushHandsField.setBounds (baseX + 35, baseY + 85, 60, 20);

		totPushHandsField.setFocusable (false);
		
		totPushHandsField.setVisible (true);
		
		totPushHandsField.setHorizontalAlignment (JTextField.RIGHT);
		
		totWinPercentField.setText (local_percent.format (0));
		
		totWinPercentField.setBackground (Color.lightGray);
		
		totWinPercentField.setBounds (baseX + 105, baseY + 45, 55, 20);
		
		totWinPercentField.setFocusable (false);
		
		totWinPercentField.setVisible (true);
		
		totWinPercentField.setHorizontalAlignment (JTextField.RIGHT);

		perLabel.setText ("Percent");

		perLabel.setBounds (baseX + 110, baseY + 25, 80, 20);

		perLabel.setFont (new Font (null, Font.BOLD, 12));
		
		totLosePercentField.setText (local_percent.format (0));
		
		totLosePercentField.setBackground (Color.lightGray);
		
		totLosePercentField.setBounds (baseX + 105, baseY + 65, 55, 20);
		
		totLosePercentField.setFocusable (false);
		
		totLosePercentField.setVisible (true);
		
		totLosePercentField.setHorizontalAlignment (JTextField.RIGHT);
		
		totPushPercentField.setText (local_percent.format (0));
		
		totPushPercentField.setBackground (Color.lightGray);
		
		totPushPercentField.setBounds (baseX + 105, baseY + 85, 55, 20);
		
		totPushPercentField.setFocusable (false);
		
		totPushPercentField.setVisible (true);
		
		totPushPercentField.setHorizontalAlignment (JTextField.RIGHT);

		table.AddObjectToPane (1, titleLabel, D_Table.PL_BASICRSLT_LR);

		table.AddObjectToPane (1, totLabel, D_Table.PL_BASICRSLT_LR);
		
		table.AddObjectToPane (1, perLabel, D_Table.PL_BASICRSLT_LR);

		table.AddObjectToPane (1, totHandLabel, D_Table.PL_BASICRSLT_LR);

		table.AddObjectToPane (1, totWinLabel, D_Table.PL_BASICRSLT_LR);
		
		table.AddObjectToPane (1, totLoseLabel, D_Table.PL_BASICRSLT_LR);       

		table.AddObjectToPane (1, totPushLabel, D_Table.PL_BASICRSLT_LR);
		 
		table.AddObjectToPane (1, totHandsField, D_Table.PL_BASICRSLT_LR);
		
		table.AddObjectToPane (1, totWinHandsField, D_Table.PL_BASICRSLT_LR);
		
		table.AddObjectToPane (1, totLoseHandsField, D_Table.PL_BASICRSLT_LR);

		table.AddObjectToPane (1, totPushHandsField, D_Table.PL_BASICRSLT_LR);
		
		table.AddObjectToPane (1, totWinPercentField, D_Table.PL_BASICRSLT_LR);
		
		table.AddObjectToPane (1, totLosePercentField, D_Table.PL_BASICRSLT_LR);
		
		table.AddObjectToPane (1, totPushPercentField, D_Table.PL_BASICRSLT_LR);

		// Help is a text field styled as a button: mousePressed and mouseReleased swap its colour,
		// and mouseClicked opens the help.
		helpField.setText ("Help");
		
		helpField.setBackground (Color.lightGray);
		
		helpField.setBounds (baseX + 130, baseY - 15, 30, 20);
		
		helpField.setFocusable (false);
		
		helpField.setVisible (true);
		
        helpField.setToolTipText ("Click help for assistance.");

        helpField.addMouseListener (this);
        
	    table.AddObjectToPane (1, helpField, JLayeredPane.MODAL_LAYER);
		
	}

	/**
	 * Synchronized so that two threads racing on the first call cannot both run the constructor
	 * and add the components twice.
	 */
	public static synchronized D_BasicResults GetInstance ()
	{
		if (instance == null) 
		{
			instance = new D_BasicResults ();
			
		} 
		return instance;
	}
	
	/**
	 * Counts one finished hand. The total always rises, then at most one category counter rises,
	 * and all three percentages are recomputed against the new total. For example, after WIN, WIN,
	 * LOSE, PUSH the total is 4, so wins show 2 and 50.00%, losses show 1 and 25.00%, and pushes
	 * show 1 and 25.00%.
	 */
	public void AddResult (int result)
	{
		float loseRatio;
		
		float winRatio;

		float pushRatio;
		
		totHands++;
		
		totHandsField.setText(local_num.format(totHands));
		
		if (result == D_BasicResults.LOSE)
		{
		    totLoseHands++;
		    
		    totLoseHandsField.setText(local_num.format(totLoseHands));
		}
		else if (result == D_BasicResults.WIN)
		{
		    totWinHands++;
		    
		    totWinHandsField.setText(local_num.format(totWinHands));

		}
		else if (result == D_BasicResults.PUSH)
		{
		    totPushHands++;
		    
		    totPushHandsField.setText(local_num.format(totPushHands));		    
		}
		
		// totHands is at least 1 after the increment above, so these divisions never divide by
		// zero.
		loseRatio = totLoseHands / totHands;
		
		totLosePercentField.setText(local_percent.format (loseRatio));
		
		winRatio = totWinHands / totHands;
		
		totWinPercentField.setText(local_percent.format (winRatio));

		pushRatio = totPushHands / totHands;

		totPushPercentField.setText(local_percent.format (pushRatio));
		
	}

	/**
	 * Toggles every component the constructor created, including the background and the Help
	 * field, without touching the counters.
	 */
	public void SetVisibility (boolean visible)
	{
		basicBckgrnd.setVisible(visible);
		
		titleLabel.setVisible(visible);

		totLabel.setVisible(visible);

		perLabel.setVisible(visible);

		totHandLabel.setVisible(visible);
		
		totHandsField.setVisible(visible);
		
		totWinLabel.setVisible(visible);
		
		totWinHandsField.setVisible(visible);
		
		totWinPercentField.setVisible(visible);
		
		totLoseLabel.setVisible(visible);
		
		totLoseHandsField.setVisible(visible);
		
		totLosePercentField.setVisible(visible);
		
		totPushLabel.setVisible(visible);
		
		totPushHandsField.setVisible(visible);

		totPushPercentField.setVisible(visible);

	    helpField.setVisible(visible);

	}
	
	/**
	 * Percentages are written as format(0) instead of being divided out, since 0/0 with float
	 * counters would give NaN.
	 */
	public void Reset()
	{
        totHands = 0;
        
        totWinHands = 0;
        
        totLoseHands = 0;
        
        totPushHands = 0;
         
        totHands = 0;
        
        totHandsField.setText(local_num.format(totHands));
        
        totLoseHandsField.setText(local_num.format(totLoseHands));

        totWinHandsField.setText(local_num.format(totWinHands));
        
        totPushHandsField.setText(local_num.format(totPushHands));
        
        totLosePercentField.setText(local_percent.format (0));
        
        totWinPercentField.setText(local_percent.format (0));

        totPushPercentField.setText(local_percent.format (0));

	}

    /**
     * Each click builds a fresh help object and lets Configure display it.
     */
    public void mouseClicked(MouseEvent event) 
    {	
        BasicResultsHelp help = new BasicResultsHelp();
        
        help.Configure();
    }
    
    public void mouseEntered(MouseEvent event) 
    {
    }
    
    public void mouseExited(MouseEvent event) 
    {
    }
    
    /**
     * Turns blue while the mouse is held and goes back to grey on release, so the text field looks
     * like a pressed button.
     */
    public void mousePressed(MouseEvent event) 
    {
        helpField.setBackground(Color.BLUE);
    }
    
    public void mouseReleased(MouseEvent event) 
    {
        helpField.setBackground(Color.lightGray);
    }

}
