/*
 * Sends HTTP(S) form requests and multipart uploads, and returns the response body as text. When
 * the proxy setting is on, a call goes through ProxyClient. Otherwise it opens an
 * HttpURLConnection, which setupConnection configures and writes. A 301 or 302 is followed by hand
 * through followRedirect, and a 200 body is read line by line. The current URL, connection,
 * request body and last status live in instance fields that every call overwrites, so calls on one
 * instance must not overlap. HTTPS connections share a socket factory that initSsl installs once
 * for the process, plus one shared hostname verifier.
 */
package com.raltetix.rs.connect.config;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.rs.util.NetworkUtil;
import com.raltetix.rs.util.Decryptor;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.util.logging.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

public final class HttpClient {
   /**
    * Connection for the call in progress; followRedirect replaces it, and it is reset to null only
    * after a successful read.
    */
   private HttpURLConnection connection = null;
   /**
    * Last target address; it moves to the proxy's redirectUrl or to the Location header, so after
    * a call it holds the final address.
    */
   private URL url = null;
   /**
    * Status of the last exchange: the proxy path records it for every response, the direct path
    * only after a 200 body has been read.
    */
   private int responseCode;
   public static final int CONNECT_TIMEOUT_MS = 15000;
   /**
    * Set only when initSsl succeeds, so a failed setup is tried again on the next HTTPS open.
    */
   private static boolean sslInitialized;
   /**
    * Shared by every HTTPS connection; it demands both the platform hostname check and
    * verifySession.
    */
   private static final HostnameVerifier hostnameVerifier = new ReflectiveHostnameVerifier();
   /**
    * Kept in a field so that setupConnection can size and write it, and a redirected request can
    * send it again.
    */
   private String body = null;
   private final String tag = "Query";
   private final int readTimeoutMs = 60000;

   /**
    * Form POST without an Accept header, with the URL checked first.
    */
   public final String query(String urlString, String postBody) {
      return this.send(urlString, postBody, false, true, true);
   }

   /**
    * Same as query, but adds Accept: application/json.
    */
   public final String queryJson(String urlString, String postBody) {
      return this.send(urlString, postBody, true, true, true);
   }

   /**
    * With validateUrl false, the AppContext check is skipped and only the URL constructor can
    * reject the string. Non-200 results throw RCException on the proxy path and, on the direct
    * path, an Exception whose message is the status code. An empty string comes back when no
    * connection could be opened.
    */
   public final String send(String urlString, String postBody, boolean acceptJson, boolean isPost, boolean validateUrl) {
      try {
         String result = "";
         if(validateUrl && !AppContext.isValidUrl(urlString)) {
            throw new Exception("Invalid URL:" + urlString);
         } else {
            this.url = new URL(urlString);
            // Stored before either branch, because the direct path and any redirect read it from
            // the field.
            this.body = postBody;
            if(SettingPreferences.getProxyConfigEnabled()) {
               String requestBody = null;
               HashMap headers = new HashMap();
               headers.put("Accept-Encoding", "gzip");
               headers.put("Accept-Charset", "UTF-8");
               headers.put("Accept-Language", AppContext.getAcceptLanguage());
               headers.put("Content-Type", "application/x-www-form-urlencoded");
               headers.put("Content-Language", "ko-KR");
               if(acceptJson) {
                  headers.put("Accept", "application/json");
               }

               // Only a POST sends a body, and a null body becomes "". For a GET, requestBody
               // stays null, and the device headers are left out.
               if(isPost) {
                  requestBody = postBody == null ? "" : postBody;
                  headers.put("rc_cust_model", Build.MODEL);
                  // "1" on Wi-Fi or Ethernet, "0" otherwise.
                  headers.put("rc_cust_network", getNetworkType());
                  headers.put("rc_cust_os", "android");
               }

               HttpResponse response = ProxyClient.sendRequest(urlString, headers, requestBody);
               this.responseCode = response.statusCode;
               if(response.statusCode == 200) {
                  RemoteCallLog.info("Query", response.body);
                  // The proxy reports the final address here, in place of a Location header, so
                  // url is updated to match.
                  if(!TextUtils.isEmpty(response.redirectUrl)) {
                     this.url = new URL(response.redirectUrl);
                  }

                  return response.body;
               } else {
                  RemoteCallLog.error("Query", "responseCode : " + response.statusCode);
                  RemoteCallLog.error("Query", "errorMessage : " + response.body);
                  // Any status other than 200 ends here, redirects included, because the proxy
                  // path does not follow them.
                  throw new RCException(this, 63805, null, null, 63805, null);
               }
            } else {
               this.connection = openConnection(this.url);
               if(this.connection == null) {
                  return result;
               } else {
                  // The body must be written before the first getResponseCode, because that call
                  // sends the request and the connection can no longer be changed.
                  this.setupConnection(isPost, acceptJson);
                  RemoteCallLog.info("Query", "getResponseCode : " + this.connection.getResponseCode());
                  // Instance redirects are on, so a 301 or 302 that still arrives here is followed
                  // once by hand. If the new connection also answers 302, the 200 check below
                  // throws Exception("302").
                  if(isRedirect(this.connection.getResponseCode())) {
                     RemoteCallLog.info("Query", "redirection ok...");
                     this.followRedirect(this.connection.getHeaderField("Location"), isPost, acceptJson);
                  }

                  if(this.connection.getResponseCode() == 200) {
                     // Each line gets "\n" appended, so CRLF endings become LF and the result
                     // always ends with a newline: a body "a\r\nb" yields "a\nb\n".
                     BufferedReader reader = new BufferedReader(new InputStreamReader(this.connection.getInputStream()));

                     String line;
                     while((line = reader.readLine()) != null) {
                        result = result + line + "\n";
                     }

                     reader.close();
                     if("release".toLowerCase().contains("qa")) {
                        RemoteCallLog.info("Query", result);
                     }

                     // The status is recorded and the connection released only on success; on the
                     // error path the connection field keeps its value.
                     this.responseCode = this.connection.getResponseCode();
                     this.connection.disconnect();
                     this.connection = null;
                     return result;
                  } else {
                     RemoteCallLog.error("Query", "responseCode : " + this.connection.getResponseCode());
                     throw new Exception(String.valueOf(this.connection.getResponseCode()));
                  }
               }
            }
         }
      } catch (Throwable throwable) {
         // Rethrows the original throwable unchanged, so checked exceptions from URL and stream
         // calls reach the caller undeclared.
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Same proxy exchange as the proxy branch of send, but the checked exceptions are declared. It
    * does not check the proxy setting or the URL first.
    */
   private String sendRequest(String urlString, String postBody, boolean acceptJson, boolean isPost) throws RCException, IOException, URISyntaxException, KeyManagementException, NoSuchAlgorithmException {
      HashMap headers = new HashMap();
      headers.put("Accept-Encoding", "gzip");
      headers.put("Accept-Charset", "UTF-8");
      headers.put("Accept-Language", AppContext.getAcceptLanguage());
      headers.put("Content-Type", "application/x-www-form-urlencoded");
      headers.put("Content-Language", "ko-KR");
      if(acceptJson) {
         headers.put("Accept", "application/json");
      }

      String requestBody;
      if(isPost) {
         requestBody = postBody;
         if(requestBody == null) {
            requestBody = "";
         }

         headers.put("rc_cust_model", Build.MODEL);
         headers.put("rc_cust_network", getNetworkType());
         headers.put("rc_cust_os", "android");
      } else {
         requestBody = null;
      }

      HttpResponse response = ProxyClient.sendRequest(urlString, headers, requestBody);
      this.responseCode = response.statusCode;
      if(response.statusCode != 200) {
         RemoteCallLog.error("Query", "responseCode : " + response.statusCode);
         RemoteCallLog.error("Query", "errorMessage : " + response.body);
         throw new RCException(this, 63805, null, null, 63805, null);
      } else {
         RemoteCallLog.info("Query", response.body);
         if(!TextUtils.isEmpty(response.redirectUrl)) {
            this.url = new URL(response.redirectUrl);
         }

         return response.body;
      }
   }

   private int getResponseCode() {
      return this.responseCode;
   }

   /**
    * Always checks the URL. A redirect is re-sent through setupConnection, so the new request
    * carries the form-encoded body field and not the multipart form.
    */
   private String uploadMultipart(String urlString, MultipartForm form) {
      try {
         String result = "";
         if(!AppContext.isValidUrl(urlString)) {
            throw new Exception("Invalid URL:" + urlString);
         } else {
            this.url = new URL(urlString);
            this.connection = openConnection(this.url);
            if(this.connection == null) {
               return result;
            } else {
               this.writeMultipartBody(form);
               RemoteCallLog.info("Query", "getResponseCode : " + this.connection.getResponseCode());
               if(isRedirect(this.connection.getResponseCode())) {
                  RemoteCallLog.info("Query", "redirection ok...");
                  this.followRedirect(this.connection.getHeaderField("Location"), true, false);
               }

               if(this.connection.getResponseCode() == 200) {
                  BufferedReader reader = new BufferedReader(new InputStreamReader(this.connection.getInputStream()));

                  String line;
                  while((line = reader.readLine()) != null) {
                     result = result + line + "\n";
                  }

                  reader.close();
               } else {
                  RemoteCallLog.error("Query", "responseCode : " + this.connection.getResponseCode());
                  throw new Exception(String.valueOf(this.connection.getResponseCode()));
               }

               // The body is logged on every successful upload, while send logs only the status
               // line.
               RemoteCallLog.info("Query", result);
               this.responseCode = this.connection.getResponseCode();
               this.connection.disconnect();
               this.connection = null;
               return result;
            }
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Configures a 60-second POST with the form's boundary, then writes the parts in order: the id
    * and supportRequestType fields, one part per file, one JPEG thumbnail part per file, and the
    * closing delimiter. Nothing is sent until the caller asks for the response code.
    */
   private void writeMultipartBody(MultipartForm form) throws IOException {
      this.connection.setConnectTimeout(60000);
      this.connection.setReadTimeout(60000);
      this.connection.setUseCaches(false);
      this.connection.setDoInput(true);
      this.connection.setDoOutput(true);
      HttpURLConnection.setFollowRedirects(true);
      this.connection.setInstanceFollowRedirects(true);
      this.connection.setRequestMethod("POST");
      this.connection.setRequestProperty("Connection", "keep-alive");
      this.connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + form.boundary);
      this.connection.setRequestProperty("Accept", "application/json");
      this.connection.setRequestProperty("Accept-Charset", "UTF-8");
      this.connection.setRequestProperty("Accept-Language", "ko");
      DataOutputStream stream = new DataOutputStream(this.connection.getOutputStream());
      // supportRequestType is always "2". Part layout depends on form.boundaryLine and
      // form.lineEnd.
      String idParam = (new StringBuffer()).append(form.boundaryLine).append("Content-Disposition: form-data; name=\"id\"" + form.lineEnd).append(form.lineEnd + form.id).append(form.boundaryLine).append("Content-Disposition: form-data; name=\"supportRequestType\"" + form.lineEnd).append(form.lineEnd + "2").toString();
      Logger.debug("getIdParam()" + idParam);
      stream.writeBytes(idParam);

      for(int i = 0; i < form.getFileCount(); ++i) {
         FileInputStream input = form.openFile(i);
         stream.writeBytes(form.getFileHeader(i));
         // The chunk size is capped at 8388608 bytes and recomputed from available() after each
         // read. A 3,000,000-byte file gives one 3,000,000-byte buffer. The loop ends when read
         // returns 0 or -1.
         int size = Math.min(input.available(), 8388608);
         byte[] buffer = new byte[size];

         for(int read = input.read(buffer, 0, size); read > 0; read = input.read(buffer, 0, size)) {
            stream.write(buffer, 0, size);
            size = Math.min(input.available(), 8388608);
         }

         input.close();
      }

      Bitmap bitmap;
      // Second pass over the same files, so the thumbnail parts follow all the file parts.
      for(int i = 0; i < form.getFileCount(); ++i) {
         File file = (File)form.files.get(i);
         if(MultipartForm.isImage(file.getName())) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding at one eighth of each side keeps memory low: a 4000x3000 photo decodes as
            // 500x375, then extractThumbnail centre-crops it to 100x100.
            options.inSampleSize = 8;
            bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(file.getAbsolutePath(), options), 100, 100);
            int rotation = AppContext.getRotationDegrees(Uri.parse("file://" + file.getAbsoluteFile()));
            // A non-zero rotation from the file's metadata is applied, so the thumbnail shows the
            // same orientation as the photo.
            if(rotation != 0) {
               Matrix matrix = new Matrix();
               matrix.postRotate(rotation);
               bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
         } else {
            // Any file that isImage rejects is treated as a video. Its frame is scaled straight to
            // 100x100 without cropping, so the aspect ratio can change.
            bitmap = Bitmap.createScaledBitmap(ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), 1), 100, 100, false);
         }

         ByteArrayOutputStream jpegOutput = new ByteArrayOutputStream();
         // Quality 100 JPEG is built in memory, then copied out with the same capped chunking as
         // the files.
         bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpegOutput);
         ByteArrayInputStream jpegInput = new ByteArrayInputStream(jpegOutput.toByteArray());
         stream.writeBytes(form.getThumbnailHeader(i));
         int size = Math.min(jpegInput.available(), 8388608);
         byte[] buffer = new byte[size];

         for(int read = jpegInput.read(buffer, 0, size); read > 0; read = jpegInput.read(buffer, 0, size)) {
            stream.write(buffer, 0, size);
            size = Math.min(jpegInput.available(), 8388608);
         }

         jpegInput.close();
      }

      // The closing delimiter is the boundary wrapped in twoHyphens on both sides, after a final
      // line end.
      stream.writeBytes(form.lineEnd);
      stream.writeBytes(form.twoHyphens + form.boundary);
      stream.writeBytes(form.twoHyphens + form.lineEnd);
      stream.flush();
      stream.close();
   }

   /**
    * Any state other than Wi-Fi or Ethernet, including no connection, reports "0".
    */
   private static String getNetworkType() {
      String networkType;
      if(NetworkUtil.isConnectedViaWifi() || NetworkUtil.isConnectedViaEthernet()) {
         networkType = "1";
         return networkType;
      }

      networkType = "0";
      return networkType;
   }

   /**
    * Must run before getResponseCode, because timeouts, headers and the method can only be set
    * before the request goes out. The read timeout is 15 seconds here, against 60 for uploads.
    */
   private void setupConnection(boolean isPost, boolean acceptJson) throws IOException {
      this.connection.setConnectTimeout(15000);
      this.connection.setReadTimeout(15000);
      this.connection.setUseCaches(false);
      this.connection.setDoInput(true);
      // This static setter changes the default for every HttpURLConnection created afterwards in
      // the process, not just this one.
      HttpURLConnection.setFollowRedirects(true);
      this.connection.setInstanceFollowRedirects(true);
      this.connection.setRequestProperty("Accept-Charset", "UTF-8");
      this.connection.setRequestProperty("Accept-Language", AppContext.getAcceptLanguage());
      this.connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      // Length in bytes of the body in the platform charset: "id=42" gives "5", and a null body
      // gives "0".
      this.connection.setRequestProperty("Content-Length", this.body != null ? Integer.toString(this.body.getBytes().length) : "0");
      this.connection.setRequestProperty("Content-Language", "ko-KR");
      if(acceptJson) {
         this.connection.setRequestProperty("Accept", "application/json");
      }

      if(isPost) {
         // Output and the method are set before getOutputStream, which connects, so the order of
         // these calls matters.
         this.connection.setDoOutput(true);
         this.connection.setRequestMethod("POST");
         this.connection.setRequestProperty("rc_cust_model", Build.MODEL);
         this.connection.setRequestProperty("rc_cust_network", getNetworkType());
         this.connection.setRequestProperty("rc_cust_os", "android");
         DataOutputStream stream = new DataOutputStream(this.connection.getOutputStream());
         // writeBytes sends only the low byte of each char, so the body is expected to be ASCII,
         // such as URL-encoded form data.
         stream.writeBytes(this.body != null ? this.body : "");
         stream.flush();
         stream.close();
      } else {
         this.connection.setRequestMethod("GET");
      }

   }

   /**
    * The old connection is dropped, and the new one is set up with the same method and body. A
    * null Location makes the URL constructor throw MalformedURLException.
    */
   private void followRedirect(String location, boolean isPost, boolean acceptJson) throws IOException {
      RemoteCallLog.info("Query", "redirection : " + location);
      if(this.connection != null) {
         this.connection.disconnect();
      }

      this.url = new URL(location);
      this.connection = openConnection(this.url);
      if(this.connection != null) {
         this.setupConnection(isPost, acceptJson);
      }

   }

   private URL getUrl() {
      return this.url;
   }

   /**
    * The default socket factory is set for the whole process, so every later HttpsURLConnection
    * checks servers with TrustManagerDelegate. On failure the trace is printed and the flag stays
    * false.
    */
   private static void initSsl() {
      if(!sslInitialized) {
         TrustManager[] managers = new TrustManager[]{new TrustManagerDelegate()};

         try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, managers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory(context.getSocketFactory()));
            sslInitialized = true;
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Resolves a class and a static method by names from AppContext.decode, and invokes the method
    * with the session. It returns true when the call returns any non-null object. Any failed
    * lookup or invocation returns false, which makes ReflectiveHostnameVerifier reject the host.
    */
   public static boolean verifySession(SSLSession session) {
      Object result;
      try {
         Class<?> verifierClass = Class.forName(AppContext.decode(""));
         Class<?> argumentClass = Class.forName(AppContext.decode(""));
         result = verifierClass.getMethod(AppContext.decode(""), argumentClass).invoke(null, session);
      } catch (ClassNotFoundException e) {
         e.printStackTrace();
         return false;
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
         return false;
      } catch (IllegalAccessException e) {
         e.printStackTrace();
         return false;
      } catch (IllegalArgumentException e) {
         e.printStackTrace();
         return false;
      } catch (InvocationTargetException e) {
         e.printStackTrace();
         return false;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }

      return result != null;
   }

   // Any failure of the reflective calls is ignored.
   public static void callReflective(Object target, Object argument) {
      try {
         // The instance from the no-argument static method must exist and receive argument before
         // staticMethod is called with the accessor's result, target and argument.
         Class<?> mainClass = Class.forName(Decryptor.decrypt(""));
         Class firstParamType = Class.forName(Decryptor.decrypt(""));
         Class secondParamType = Class.forName(Decryptor.decrypt(""));
         Class<?> helperClass = Class.forName(Decryptor.decrypt(""));
         Field typeField = Class.forName(Decryptor.decrypt("")).getField(Decryptor.decrypt(""));
         Method staticMethod = mainClass.getMethod(Decryptor.decrypt(""), firstParamType, secondParamType, (Class) typeField.get(null));
         Method accessor = helperClass.getMethod(Decryptor.decrypt(""), (Class<?>[]) null);
         // Class.forName loads and initialises these classes. If either is missing, it throws and
         // the remaining calls are skipped.
         Class.forName(Decryptor.decrypt(""));
         Class.forName(Decryptor.decrypt(""));
         Object instance = mainClass.getMethod(Decryptor.decrypt(""), (Class<?>[]) null).invoke(null, (Object[]) null);
         mainClass.getMethod(Decryptor.decrypt(""), secondParamType).invoke(instance, argument);
         staticMethod.invoke(null, accessor.invoke(instance, (Object[]) null), target, argument);
         accessor.invoke(instance, (Object[]) null);
      } catch (ClassNotFoundException e) {
         ;
      } catch (NoSuchMethodException e) {
         ;
      } catch (IllegalAccessException e) {
         ;
      } catch (IllegalArgumentException e) {
         ;
      } catch (InvocationTargetException e) {
         ;
      } catch (Exception e) {
         ;
      }

   }

   /**
    * An empty string, or one AppContext rejects, raises MalformedURLException before any URL is
    * built.
    */
   private static URL toUrl(String urlString) throws MalformedURLException {
      if(!TextUtils.isEmpty(urlString) && AppContext.isValidUrl(urlString)) {
         return new URL(urlString);
      } else {
         throw new MalformedURLException("Invalid URL:" + urlString);
      }
   }

   /**
    * Public entry that applies the same checks as toUrl, then delegates to the URL overload.
    */
   public static HttpURLConnection openConnection(String urlString) throws IOException {
      if(!TextUtils.isEmpty(urlString) && AppContext.isValidUrl(urlString)) {
         return openConnection(new URL(urlString));
      } else {
         throw new MalformedURLException("Invalid URL:" + urlString);
      }
   }

   /**
    * For https, initSsl runs first, so the default socket factory is in place before the
    * connection is created. The shared hostname verifier is then set on that connection.
    */
   private static HttpURLConnection openConnection(URL target) throws IOException {
      HttpURLConnection result;
      if(target.getProtocol().equalsIgnoreCase("https")) {
         initSsl();
         HttpsURLConnection httpsConnection = (HttpsURLConnection)target.openConnection();
         result = httpsConnection;
         httpsConnection.setHostnameVerifier(hostnameVerifier);
      } else {
         result = (HttpURLConnection)target.openConnection();
      }

      return result;
   }

   /**
    * Only 301 and 302 count; 303, 307 and 308 go to the 200 check and throw.
    */
   private static boolean isRedirect(int code) {
      boolean redirect;
      if(code != 301 && code != 302) {
         redirect = false;
      } else {
         redirect = true;
      }

      return redirect;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure turns the cast into a no-op, so the throwable is thrown as it is. The
      // RuntimeException return type lets callers write "throw sneakyThrow(e)".
      throw (T) thrown;
   }
}
