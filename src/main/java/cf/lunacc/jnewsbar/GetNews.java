/*
 * Downloads a JSON array over HTTP, stores the title of the entry at a rotating index in
 * Events.news, and advances that index for the next call.
 */
package cf.lunacc.jnewsbar;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetNews {

    /**
     * Index of the next entry to read, kept across calls.
     */
    static int i = 0;

    public static void GetNews() {
        try {
            // The NewsURL system property overrides the default address.
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(System.getProperty("NewsURL", "https://about.yahoo.co.jp/pr/2020/list.json")).openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("user-agent", "");
            BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
            String json = "";
            String line;
            while ((line = br.readLine()) != null) {
                json += line;
            }
            br.close();
            ObjectMapper mapper = new ObjectMapper();
            JsonNode root = mapper.readTree(json);
            // If the request fails or the entry or its title is absent, an exception is thrown
            // before i++, so news keeps its old value and the same index is tried next time.
            Events.news = root.get(i).get("title").asText();
            // Cycle through the first 50 entries of the list
            i++;
            if (i == 50) {
                i = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
