/*
 * Refreshes the other-applications list on the main screen in two chained background passes. A
 * task built with any mode other than 0 downloads the XML at the activity's firstScreenUrl into a
 * private app directory as Demo_apps.xml, and its onPostExecute then starts a mode-0 task. The
 * mode-0 task parses that same file off the UI thread and sizes the activity's storeAppIds to the
 * number of application elements. Back on the UI thread it fills three fixed name and icon slots
 * and starts an ImageDownloadTask for each icon. The file is the only state passed between the
 * passes, so parsing has to follow the download.
 */
package app.heart.listeners;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.AsyncTask;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

//fetch more app list of company

public final class AppListTask extends AsyncTask {

    /**
     * Supplies the application context, the download URL, the storeAppIds array and the views
     * filled in onPostExecute.
     */
    public final MainActivity activity;
    /**
     * 0 parses the stored file and fills the views; any other value downloads the file first and
     * then chains a mode-0 task.
     */
    public final int mode;
    /**
     * Each branch stores the same activity; mode alone decides what doInBackground and
     * onPostExecute do.
     */
    public AppListTask(MainActivity activity, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
                break;
        }
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0: {
                // Stays null when any step below throws; onPostExecute then shows nothing, because
                // its first getLength call on the null list lands in its catch.
                NodeList nodes = null;
                MainActivity mainActivity = this.activity;

                //parsing the xml file
                try {
                    ContextWrapper cw = new ContextWrapper(mainActivity.getApplicationContext());
                    // Must name the same directory and file as the download branch, because that
                    // is where the download is written.
                    File directory = cw.getDir("2131886113", Context.MODE_PRIVATE);
                    String adsLocalPath = "Demo_apps.xml";
                    File file = new File(directory, adsLocalPath);
                    String filepath = file.getPath();
                    FileInputStream fis = new FileInputStream(filepath);
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    // the file comes from the network, so document type declarations are refused
                    try {
                        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    } catch (ParserConfigurationException ignored) {
                        // the platform parser does not support this feature
                    }
                    DocumentBuilder builder = dbf.newDocumentBuilder();
                    Document doc;
                    // The file is closed once parsed, also when parsing fails.
                    try (fis) {
                        doc = builder.parse(new InputSource(fis));
                    }
                    // Normalizing merges adjacent text nodes, so the first child of each apkid,
                    // appname and imageurl element read in onPostExecute holds the whole text.
                    doc.getDocumentElement().normalize();
                    // Collects every application element at any depth in document order; the
                    // position in this list later picks the view slot.
                    nodes = doc.getElementsByTagName("application");
                    System.out.println("Node" + nodes.getLength());
                    // Sized here, before the UI thread fills it, to one entry per application
                    // element; a file without such elements gives an empty array.
                    this.activity.storeAppIds = new String[nodes.getLength()];
                } catch (Exception e) {
                    System.out.println("XML Pasing Excpetion = " + e);
                }

                return nodes;
            }
            default: {
                //start downloading in background.
                URLConnection conn = null;

                MainActivity mainActivity = this.activity;

                try {
                    // A malformed URL lands in the first catch before anything is deleted or
                    // written, yet onPostExecute still starts the parse, which then reads any file
                    // left from an earlier run.
                    URL url = new URL(mainActivity.firstScreenUrl);
                    System.out.println("############## startadUrl_mutiple " + mainActivity.firstScreenUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    ContextWrapper cw = new ContextWrapper(mainActivity.getApplicationContext());
                    File directory = cw.getDir("2131886113", Context.MODE_PRIVATE);
                    // The same directory and name that the parse branch opens.
                    String adsLocalPath = "Demo_apps.xml";
                    File file = new File(directory, adsLocalPath);
                    // The old file is removed only after connect succeeded, so a failed connection
                    // keeps the previous file for the parse pass.
                    if (file.exists()) {
                        boolean deleted = file.delete();
                        System.out.println(deleted ? "******* file Deleted :" : "******* file not Deleted :");
                    }
                    file.createNewFile();
                    // Both streams are closed when the copy ends, also when a read or write fails;
                    // closing the network stream frees the connection.
                    try (FileOutputStream output = new FileOutputStream(file);
                         InputStream input = conn.getInputStream()) {
                        int len1 = conn.getContentLength();
                        // write the output to the file
                        byte[] data = new byte[1024];
                        int count;
                        // read returns -1 at end of stream, and only the count actually read is
                        // written, so a final partial chunk of, say, 300 bytes writes 300 bytes,
                        // not 1024.
                        while ((count = input.read(data)) > 0) {
                            output.write(data, 0, count);
                        }
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The result is unused; onPostExecute in this mode only chains the parse task.
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object arg) {
        MainActivity mainActivity;
        switch (mode) {
            case 0: {
                NodeList nodes = (NodeList) arg;

                mainActivity = this.activity;
                int i = 0;
                try {
                    // A null list or any missing tag throws inside this loop; the empty catch then
                    // stops it and keeps the slots already filled.
                    while (i < nodes.getLength()) {
                        Node node = nodes.item(i);
                        Element element = (Element) node;
                        // Each lookup takes the first child text of the first matching tag; a
                        // missing tag or an empty element makes an item(0) call return null and
                        // ends the loop.
                        String appId = element.getElementsByTagName("apkid").item(0).getChildNodes().item(0).getNodeValue();
                        // The id is stored before the view lookups, so the entry is kept even if
                        // filling its slot fails.
                        mainActivity.storeAppIds[i] = appId;
                        String appName = element.getElementsByTagName("appname").item(0).getChildNodes().item(0).getNodeValue();
                        String imageUrl = element.getElementsByTagName("imageurl").item(0).getChildNodes().item(0).getNodeValue();

                        int textViewId = 0;
                        int ImageViewID = 0;

                        // Indexes 0 to 2 map to the first, second and third name and icon views;
                        // for any later index both ids stay 0.
                        switch (i) {
                            case 0: {
                                textViewId = R.id.app_name1;
                                ImageViewID = R.id.app_id1;
                                break;
                            }
                            case 1: {
                                textViewId = R.id.app_name2;
                                ImageViewID = R.id.app_id2;
                                break;
                            }
                            case 2: {
                                textViewId = R.id.app_name3;
                                ImageViewID = R.id.app_id3;
                                break;
                            }
                        }
                        ImageButton imageButton = (ImageButton) mainActivity.findViewById(ImageViewID);
                        TextView textView = mainActivity.findViewById(textViewId);
                        textView.setText(appName);

                        ((RelativeLayout) imageButton.getParent()).setBackgroundResource(R.drawable.apps_bg_shape);

                        //start downloading the applicaiton icon in background
                        new ImageDownloadTask(mainActivity, imageUrl, imageButton, 0).execute(new String[0]);

                        i++;

                    }
                } catch (Exception e) {
                }
                break;
            }
            default:
                mainActivity = this.activity;
                //call to asycn task after completing the ads downloading.
                new AppListTask(mainActivity, 0).execute(new String[0]);
                break;
        }


    }
}
