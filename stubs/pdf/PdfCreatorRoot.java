/*
 * Stand-in for the host program's pdf.PdfCreatorRoot, which cannot be had here: keeps a
 * declaration's name and version table, picks the table row for the declaration's period and
 * has that row's <name>.Pdf_v<index> create the PDF.
 */
package pdf;

import dec.Info;

public abstract class PdfCreatorRoot
{
    String name;
    String table[];

    public void initialize(String name,String table[])
    {
        this.name=name;
        this.table=table;
    }

    public abstract int getZipOption();

    public String createPdf(Info info,String pdfFile,String xmlFile,String attFile)
    {
        String period=info._an+(info._luna.length()<2 ? "-0" : "-")+info._luna;
        String row[]=null;
        // Rows are "start version index date", oldest first; the last one started by the period wins.
        for(String line : table)
        {
            String cells[]=line.split(" ");
            if(cells[0].compareTo(period)<=0) row=cells;
        }
        if(row==null) return "nu exista versiune pentru declaratia "+name+" perioada "+period;
        info._version=row[1];
        try
        {
            PdfRoot pdf=(PdfRoot)Class.forName(name+".Pdf_v"+row[2]).getDeclaredConstructor().newInstance();
            return pdf.createPdf(info,pdfFile,xmlFile,attFile);
        }
        catch(Exception e)
        {
            return "eroare incarcare "+name+".Pdf_v"+row[2]+": "+e;
        }
    }
}
