/*
 * Tests the s1001 plug-in's PDF creation in two ways. One test runs the host's Main on the sample
 * declaration, then reads back the form fields and embedded files. The others call create, which
 * edits the sample's text, saves it to a temporary file and calls PdfCreator.createPdf directly,
 * then check the message it returns.
 */
package s1001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNameTree;
import com.lowagie.text.pdf.PdfReader;

import dec.Info;

public class Pdf_v0Test
{
    static final String SAMPLE="stubs/host/s1001.xml";

    @Rule
    public TemporaryFolder tmp=new TemporaryFolder();

    // The sample with each {from, to} pair replaced, run through the plug-in as the host runs it.
    String create(String pdf,String... change) throws Exception
    {
        String text=Files.readString(Path.of(SAMPLE));
        // Arguments are read as {from, to} pairs, so an odd count throws at change[i+1]; each
        // replace is literal and hits every occurrence.
        for(int i=0;i<change.length;i+=2) text=text.replace(change[i],change[i+1]);
        File xml=tmp.newFile();
        Files.writeString(xml.toPath(),text);
        // The edited file is both the declaration read by Info and the XML to embed, with no
        // attachment.
        return new PdfCreator().createPdf(new Info(xml.getPath()),pdf,xml.getPath(),null);
    }

    @Test
    public void hostCreatesFilledFormWithXmlEmbedded() throws Exception
    {
        String pdf=new File(tmp.getRoot(),"s1001.pdf").getPath();
        // A non-empty message makes Main call System.exit(1), so this line returns only when
        // creation succeeds.
        host.Main.main(new String[] {SAMPLE,pdf});
        PdfReader reader=new PdfReader(pdf);
        AcroFields fields=reader.getAcroFields();
        assertEquals("DATE REVIZUITE",fields.getField("tip_raportare"));
        assertEquals("NIVEL LOCAL",fields.getField("nivel_raportare"));
        assertEquals("INSOLVENTA",fields.getField("stare_operator"));
        assertEquals("12_PRIMARIA ORAS",fields.getField("ordonator"));
        assertEquals("S1001_P2.0.2",fields.getField("universalCode"));
        // The embedded file is keyed by the bare file name that finalizeDoc takes from the path.
        assertTrue(PdfNameTree.readTree(reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES)).containsKey("s1001.xml"));
    }

    @Test
    public void unmatchedCodesDrawBlankFields() throws Exception
    {
        String pdf=new File(tmp.getRoot(),"blank.pdf").getPath();
        assertEquals("",create(pdf,"tip_raportare=\"R\"","tip_raportare=\"X\"","stare_operator=\"2\"","stare_operator=\"9\""));
        AcroFields fields=new PdfReader(pdf).getAcroFields();
        assertEquals("",fields.getField("tip_raportare"));
        assertEquals("",fields.getField("stare_operator"));
    }

    @Test
    public void failuresComeBackAsMessages() throws Exception
    {
        String pdf=new File(tmp.getRoot(),"b.pdf").getPath();
        // The folder "nu" does not exist, so opening the output stream in createDoc fails.
        assertTrue(create(new File(tmp.getRoot(),"nu/b.pdf").getPath()).startsWith("eroare creare PDF: java.io.FileNotFoundException"));
        assertTrue(create(pdf," stare_operator=\"2\"","").startsWith("eroare scriere PDF: "));
    }
}
