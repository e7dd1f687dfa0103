/*
 * Stand-in for the host program's pdf.PdfRoot, which cannot be had here: draws a declaration's
 * form through OpenPDF. Items are placed by an array {x, y, w, h, options}; a missing or null
 * entry takes the matching def value, and an item given no y goes at defY and moves defY down by
 * defH. Options 128 draws a paragraph bold; for a field, options & 15 gives it a border and 1024
 * hides it. finalizeDoc embeds the declaration's XML file, and the attachment when there is one.
 */
package pdf;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfFileSpecification;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import dec.Info;

public abstract class PdfRoot
{
    protected double defX=40,defY=800,defH=13,defW=100,defFontS=10;
    protected int defOptions=0;
    String pdfFile,xmlFile,attFile;
    Document doc;
    PdfWriter writer;

    public abstract String createPdf(Info info,String pdfFile,String xmlFile,String attFile);

    public void setParams(String pdfFile,String xmlFile,String attFile)
    {
        this.pdfFile=pdfFile;
        this.xmlFile=xmlFile;
        this.attFile=attFile;
    }

    public String createDoc(boolean landscape)
    {
        try
        {
            doc=new Document(landscape ? PageSize.A4.rotate() : PageSize.A4);
            writer=PdfWriter.getInstance(doc,new FileOutputStream(pdfFile));
            doc.open();
            return "";
        }
        catch(Exception e)
        {
            return "eroare creare PDF: "+e;
        }
    }

    double param(Object p[],int i,double def)
    {
        return i<p.length && p[i]!=null ? ((Number)p[i]).doubleValue() : def;
    }

    // Gives {x, y, w, h, options} with the defaults filled in, moving defY when no y is given.
    double[] place(Object p[])
    {
        double y=param(p,1,defY);
        if(p.length<2 || p[1]==null) defY-=defH;
        return new double[] {param(p,0,defX),y,param(p,2,defW),param(p,3,defH),param(p,4,defOptions)};
    }

    public double drawParag(String text,Object p[])
    {
        double at[]=place(p);
        Font font=new Font(Font.HELVETICA,(float)defFontS,((int)at[4] & 128)!=0 ? Font.BOLD : Font.NORMAL);
        ColumnText.showTextAligned(writer.getDirectContent(),Element.ALIGN_LEFT,new Phrase(text,font),(float)at[0],(float)at[1],0);
        return at[1];
    }

    public void drawField(String name,String value,Object p[]) throws Exception
    {
        double at[]=place(p);
        int options=(int)at[4];
        TextField field=new TextField(writer,new Rectangle((float)at[0],(float)at[1]-3,(float)(at[0]+at[2]),(float)(at[1]+at[3]-3)),name);
        field.setText(value);
        field.setFontSize((float)defFontS);
        if((options & 15)!=0) field.setBorderColor(Color.BLACK);
        if((options & 1024)!=0) field.setVisibility(TextField.HIDDEN);
        writer.addAnnotation(field.getTextField());
    }

    public String finalizeDoc()
    {
        try
        {
            for(String file : new String[] {xmlFile,attFile})
            {
                if(file!=null && !file.equals(""))
                {
                    String name=new File(file).getName();
                    writer.addFileAttachment(name,PdfFileSpecification.fileEmbedded(writer,file,name,null));
                }
            }
            doc.close();
            return "";
        }
        catch(Exception e)
        {
            return "eroare finalizare PDF: "+e;
        }
    }
}
