/*
 * A timer task that ends the red flash shown for rejected input: it repaints the field white if
 * its text parses to zero or no longer parses, and green otherwise.
 */
package com.dorbetor;

import java.awt.Color;
import java.util.TimerTask;

import javax.swing.JFormattedTextField;

class UnacceptanceTask extends TimerTask
{
    JFormattedTextField field;
    final D_WagerStrategy owner;

    public UnacceptanceTask(D_WagerStrategy owner, JFormattedTextField field)
    {
        this.owner = owner;
        this.field = field;
    }
    
    public void run()
    {
        try
        {
            if( (new Integer(field.getText()).intValue()) == 0 )
                field.setBackground(Color.WHITE);
            else
                field.setBackground(Color.GREEN);
        }
        catch(NumberFormatException nfe)
        {
            // Text typed since the rejection is checked when it is entered.
            field.setBackground(Color.WHITE);
        }
    }  
}
