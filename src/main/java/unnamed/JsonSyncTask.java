/*
 * Serializes a TargetModel to JSON with fastjson, using a field filter built for the model's
 * runtime class. It then parses the text again as an org.json JSONObject and stores it under a
 * looked-up key in the IdGenerator instance.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSyncTask implements Runnable {
   public final TargetModel target;

   @Override
   public final void run() {
      JsonFieldFilter filter = new JsonFieldFilter(this.target.getClass());

    String json;
    json = JSON.toJSONString(this.target, filter, new SerializerFeature[0]);
    // If parsing fails, the JSONException is printed and swallowed: nothing is stored and run
    // returns normally.
    try {
      JSONObject object;
      object = new JSONObject(json);

      IdGenerator generator = IdGenerator.getInstance();
      String key = StringLookup.lookup("");
      generator.put(key, object);
    } catch (JSONException e) {
      e.printStackTrace();
    }
      
      for(int i = 0; i < 10; ++i) {
      }

   }

   public JsonSyncTask(TargetModel target) {
      super();
      this.target = target;
   }

}
