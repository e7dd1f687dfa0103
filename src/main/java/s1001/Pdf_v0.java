/*
 * Renders the s1001 form into a PDF from an Info record. createPdf hands over the file paths,
 * opens the document, draws labels and fields from the top of the page down, then finalizes it.
 * Layout comes from inherited defaults such as defX and defY, which the method changes between
 * blocks, while the y returned by each label aligns the field drawn beside it. Coded values are
 * mapped to display text before drawing, and every failure comes back to the caller as a string.
 */
package s1001;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot
{
    /**
     * Holds the result of createDoc, so a non-empty value can be returned as the message in place
     * of a document.
     */
    String txt="";

    public String createPdf(Info info,String pdfFile, String xmlFile, String attFile)
    {
       // The three paths reach the base class first; the sequence is setParams, createDoc, the
       // drawing calls, then finalizeDoc.
       setParams(pdfFile,xmlFile,attFile);
       
        // createDoc reports problems as text: null or an empty string lets drawing go on, anything
        // else is returned unchanged.
        txt=createDoc(false);
       if(txt!=null && !txt.equals("")) return txt;
       

       try
        {
            drawParag(" ",new Object[0]);
            
            // Sets the defaults for the heading block; later steps change only the values they
            // need, so each block starts from whatever the previous one left.
            defX=130;defY=820;defH=13;defW=100;defFontS=16;defOptions=16;
            drawParag("Monitorizare operatori economici de catre FMI",new Object[] {new Double(145),null,null,null,new Integer(128)});defFontS=10;
            drawField("d_rec"," ",new Object[] {null,null,new Double(20),new Double(0),new Integer(1024)});
            // Each drop in defY opens a vertical gap, as the layout moves from defY 820 at the top
            // down to 150 for the version line.
            defY-=20;
            // drawParag returns the y it drew at; passing it as the second array entry puts the
            // year field on the label's line, at x 335 after the label at x 300.
            double y=drawParag("ANUL",new Object[] {new Double(300)});
            drawField("an_r",info._an, new Object[] {new Double(335),new Double(y),new Double(40),null,new Integer(15)});
            drawParag("LUNA", new Object[] {new Double(240),new Double(y)});
            drawField("luna_r",info._luna, new Object[] {new Double(275),new Double(y),new Double(20),null,new Integer(15)});
            defY-=40;
            defX=370;
            String mesaj="";
            
            // Maps the reporting-type code to its label, e.g. "R" gives "DATE REVIZUITE"; any code
            // other than P, R, F or O leaves mesaj empty, so the field is drawn blank.
            if (info.getValue("tip_raportare").equals("P"))
            {
                mesaj = "DATE PRELIM.";
            }
            else if (info.getValue("tip_raportare").equals("R"))
            {
                mesaj = "DATE REVIZUITE";
            }
            else if (info.getValue("tip_raportare").equals("F"))
            {
                mesaj = "DATE FINALE";
            }
            else if (info.getValue("tip_raportare").equals("O"))
            {
                mesaj = "DATE OPERATIVE";
            }                        
                    
            drawField("tip_raportare",mesaj,new Object[] {null,null,new Double(100),null,new Integer(15)});
            // Reset so that an unmatched level code does not reuse the reporting-type label drawn
            // just above.
            mesaj="";
            if (info.getValue("nivel_raportare").equals("C"))
            {
                mesaj = "NIVEL CENTRAL";
            }
            else if (info.getValue("nivel_raportare").equals("L"))
            {
                mesaj = "NIVEL LOCAL";
            }  
            drawField("nivel_raportare",mesaj,new Object[] {null,null,new Double(100),null,new Integer(15)});

            defX=40;defY-=10;
            // Joins code and name with an underscore, e.g. code "12" and name "X" give "12_X".
            mesaj=info.getValue("cod_ordonator") + "_" + info.getValue("denumire_ordonator");

            y=drawParag("Ordonator",new Object[0]);

            drawField("ordonator",mesaj,new Object[] {new Double(120),new Double(y),new Double(350),null,new Integer(15)});
            defY-=40;
            y=drawParag("Cod fiscal operator",new Object[0]);
            drawField("cif",info._cif,new Object[] {new Double(120),new Double(y),new Double(100),null,new Integer(15)});

            drawParag("Denumire operator",new Object[0]);
            drawField("den",info._denumire,new Object[] {null,null,new Double(480),null,new Integer(15)});
            defY-=10;
            
            y=drawParag("Stare operator",new Object[0]);          
                        
            
            // Codes "1" through "7" each map to an operator-state label, drawn on the label's line
            // at x 100; any other code draws the field blank, not the ordonator text set above.
            mesaj="";
            if (info.getValue("stare_operator").equals("1"))
            {
                mesaj="OPERATIVA";
            }
            else if (info.getValue("stare_operator").equals("2"))
            {
                mesaj="INSOLVENTA";
            }
            else if (info.getValue("stare_operator").equals("3"))
            {
                mesaj="INACTIVITATE TEMPORARA";
            }
            else if (info.getValue("stare_operator").equals("4"))
            {
                mesaj="FARA ACTIVITATE";
            }
            else if (info.getValue("stare_operator").equals("5"))
            {
                mesaj="FALIMENT";
            }
            else if (info.getValue("stare_operator").equals("6"))
            {
                mesaj="DIZOLVARE";
            }  
            else if (info.getValue("stare_operator").equals("7"))
            {
                mesaj="REORGANIZARE";
            }             
            drawField("stare_operator",mesaj,new Object[] {new Double(100),new Double(y),new Double(100),null,new Integer(15)});
            
            y=drawParag("Cod CAEN",new Object[0]);         
            drawField("caen",info.getValue("caen"),new Object[] {new Double(100),new Double(y),new Double(100),null,new Integer(15)});            
            
            drawParag("(suma de control)",new Object[] {new Double(330),new Double(y)});
            
            // The control sum shares the CAEN line, at x 420 after its caption at x 330.
            drawField("totalPlata_A",info._sumaControl,new Object[] {new Double(420),new Double(y),new Double(100),null,new Integer(15)});
           
            defY-=40;
            drawParag("Persoana de contact",new Object[] {new Double(270),null,null,null,new Integer(128)});
            y=drawParag("Nume si prenume",new Object[0]);
            
            drawField("nume_contact",info._fax,new Object[] {new Double(120),new Double(y),new Double(400),null,new Integer(15)});
            y=drawParag("Telefon",new Object[0]);
            
            drawField("telefon",info._telefon,new Object[] {new Double(120),new Double(y),new Double(400),null,new Integer(15)});
            y=drawParag("E-mail",new Object[0]);
            
            drawField("email",info._mail,new Object[] {new Double(120),new Double(y),new Double(400),null,new Integer(15)});
            defY-=40;
            y=drawParag("Nume,Prenume declarant",new Object[] {new Double(100),null,null,null,new Integer(128)});
            drawParag("Functie declarant",new Object[] {new Double(360),new Double(y),null,null,new Integer(128)});            
            // Rows "1" and "2" each pair a declarant name at x 48 with a function at x 290 on the
            // y of the row number.
            y=drawParag("1",new Object[0]);
            drawField("nume_prenume_declar1",info._numeDeclar,new Object[] {new Double(48),new Double(y),new Double(230),null,new Integer(15)});
            drawField("functie1",info._functieDeclar,new Object[] {new Double(290),new Double(y),new Double(230),null,new Integer(15)});
            y=drawParag("2",new Object[0]);            
            drawField("nume_prenume_declar2",info._prenumeDeclar,new Object[] {new Double(48),new Double(y),new Double(230),null,new Integer(15)});
            drawField("functie2",info.getValue("functie_declar2"),new Object[] {new Double(290),new Double(y),new Double(230),null,new Integer(15)});
            // Jumps to a fixed spot near the bottom for the version line, whatever value defY had
            // reached.
            defX=400;defY=150;
            y=drawParag("Versiune:",new Object[] {null,null,new Double(50),null,new Integer(0)});      
            // The code shown is info._version with "S1001_" in front of it.
            drawField("universalCode","S1001_" + info._version,new Object[] {new Double(460),new Double(y),new Double(100),null,new Integer(15)});
        }
        catch(Throwable e)
        {
            // Any exception or error thrown while drawing, including from the Info lookups, ends
            // here and yields a message string, so the caller gets a string on every path.
            return "eroare scriere PDF: "+e.toString();
        }

        // Reached only when every drawing step succeeded; the result of finalizeDoc is what the
        // caller receives.
        return finalizeDoc();
    }
    public int getZipOption(){return -1;}
}
