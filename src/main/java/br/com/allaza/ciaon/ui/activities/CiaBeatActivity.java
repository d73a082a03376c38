/*
 * Screen for editing the apelido, idhr and fcmax values and the avatar of the logged-in user. The
 * values come from the login JSON stored under JSON_USER in session prefs and are filled into the
 * form. An edit is sent to the presenter, with COD_UNIT and COD_USER, when its field loses focus
 * or the keyboard's Go or Done action fires. The avatar dialog offers remove, camera or gallery. A
 * picked or captured image is placed in destFile, downscaled and rewritten by decodeFile, Base64
 * encoded and sent through saveAvatar. The presenter replies through the CiaBeatView callbacks,
 * and showSucess merges the saved values into the stored JSON and reloads the form.
 */
package br.com.allaza.ciaon.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.login.ConfiguracoesAppRowLogin;
import br.com.allaza.ciaon.dto.login.Login;
import br.com.allaza.ciaon.presentation.presenters.CiaBeatPresenter;
import br.com.allaza.ciaon.presentation.views.CiaBeatView;
import br.com.allaza.ciaon.util.Navigation;
import br.com.allaza.ciaon.util.SessionManager;
import br.com.allaza.ciaon.util.UserInformationUtils;
import br.com.allaza.ciaon.widgets.FontEditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CiaBeatActivity extends BaseActivity implements CiaBeatView {

    /**
     * Each code is used both as the startActivityForResult request code and as the permission
     * request code for the same action. onActivityResult and onRequestPermissionsResult therefore
     * branch on the same values.
     */
    private static final int PICK_GALLERY_IMAGE = 1;
    private static final int PICK_CAMERA_IMAGE = 2;
    /**
     * Folder created directly under the external storage root in onCreate. Camera captures,
     * gallery copies and rescaled images are all written there.
     */
    public static final String IMAGE_DIRECTORY = "ImageScalling";
    /**
     * Pattern for the timestamp in image file names. It resolves only to the second, so two names
     * made in the same second are equal and the later write replaces the earlier file.
     */
    public static final String DATE_FORMAT = "yyyyMMdd_HHmmss";
    CiaBeatPresenter presenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.clCiaBeat)
    CoordinatorLayout clCiaBeat;

    @Bind(R.id.register_progress)
    ProgressBar registerProgress;
    @Bind(R.id.window_register_form)
    LinearLayout windowlRegisterForm;

    @Bind(R.id.avatar_image)
    CircleImageView avatar;
    @Bind(R.id.text_nickname)
    FontEditText apelido;
    @Bind(R.id.text_identifierBelt)
    FontEditText idhr;
    @Bind(R.id.text_maxHeartRate)
    FontEditText fcmax;

    /**
     * Camera output target, built from destFile in takePhotoFromCamera and read again in
     * onActivityResult.
     */
    private Uri imageCaptureUri;
    private File file;
    /**
     * Shared working file. It is first set to the capture target or the gallery copy, then
     * repointed by decodeFile to the rescaled PNG that decodeFile writes, which onActivityResult
     * deletes after upload.
     */
    private File destFile;
    private String TAG = "CiaBeatActivity";
    private SimpleDateFormat dateFormatter;
    private Login loginInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ciabeat);
        // Views must be bound before getInformationCiaBeat and setupToolBar run, because both use
        // bound fields.
        ButterKnife.bind(this);
        presenter = new CiaBeatPresenter(this);

        // Created once here so takePhotoFromCamera, onActivityResult and decodeFile can write into
        // it without checking.
        file = new File(Environment.getExternalStorageDirectory() + "/" + IMAGE_DIRECTORY);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Locale.US keeps the digits in file names ASCII whatever the device language.
        dateFormatter = new SimpleDateFormat(
                DATE_FORMAT, Locale.US);

        // Fills the form and installs the save listeners. If no stored user exists, the activity
        // finishes here.
        getInformationCiaBeat();
        setupToolBar();

        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedImage();
            }
        });

    }

    private void setupToolBar() {
        // getSupportActionBar is non-null only after setSupportActionBar, so this call must come
        // first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Cia Beat");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // The up arrow behaves like the back key instead of navigating to a parent screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getInformationCiaBeat() {
        // An empty result means no login JSON was ever stored.
        String jsonUser = SessionManager.getFromPrefs(this, "JSON_USER", "");
        if (!TextUtils.isEmpty(jsonUser)) {
            // The form stays hidden behind the progress bar until fillfields sets the values and
            // calls hideLoading.
            showLoading();
            Gson gson = new Gson();
            Login login = gson.fromJson(jsonUser, Login.class);
            loginInfo = login;
            fillfields(login);

        } else {
            // With no stored user there is nothing to edit, so the screen closes after the
            // message.
            Snackbar.make(clCiaBeat, "Falha no Shared Pref.", Snackbar.LENGTH_LONG).show();
            finish();
        }
    }

    private void fillfields(Login login) {

        // Walks the nested login response down to the settings row. A null anywhere along the
        // chain throws here.
        ConfiguracoesAppRowLogin response = login.getResponse().getMessage().getDataPackLogin().getConfiguracoesApp().getConfiguracoesAppRow();

        // A missing idhr or fcmax shows "0" and a missing apelido shows empty text, matching the
        // defaults the change methods send.
        idhr.setText(response.getIdHr() != null ? response.getIdHr() : "0");
        fcmax.setText(response.getFcMax() != null ? response.getFcMax() : "0");
        apelido.setText(response.getApelido() != null ? response.getApelido() : "");

        hideLoading();

        // Each of the three fields saves in two ways: when it loses focus, and on the keyboard's
        // Go or Done action. A view holds only one listener of each kind, so a later call to
        // fillfields replaces these listeners instead of adding more.
        apelido.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only losing focus saves. Gaining focus does nothing.
                if (!hasFocus) {
                    changedApelido();
                    apelido.clearFocus();

                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(apelido.getWindowToken(),
                            InputMethodManager.RESULT_UNCHANGED_SHOWN);
                }
            }
        });

        apelido.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other action returns false, so the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                        changedApelido();
                        apelido.clearFocus();
                    return true;
                }
                return false;
            }
        });

        idhr.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    changedIdhr();
                    idhr.clearFocus();

                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(idhr.getWindowToken(),
                            InputMethodManager.RESULT_UNCHANGED_SHOWN);
                }
            }
        });

        idhr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                    changedIdhr();
                    idhr.clearFocus();
                    return true;
                }
                return false;
            }
        });

        fcmax.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    changedFcMax();
                    fcmax.clearFocus();

                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(fcmax.getWindowToken(),
                            InputMethodManager.RESULT_UNCHANGED_SHOWN);
                }
            }
        });

        fcmax.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                    changedFcMax();
                    fcmax.clearFocus();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * COD_UNIT and COD_USER default to "0", so parseInt gives 0 when they are absent. Dots are
     * stripped before sending, so "190.5" becomes "1905". An empty field is shown and sent as "0".
     */
    private void changedFcMax() {
        int codUnit = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_UNIT", "0"));
        int codUser = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_USER", "0"));
        String fcmax_text = fcmax.getText().toString().replace(".", "");
        fcmax_text = (!TextUtils.isEmpty(fcmax_text) ? fcmax_text : "0");
        fcmax.setText(fcmax_text);
        presenter.changeFcMax(codUnit, codUser, fcmax_text);
    }

    private void changedIdhr() {
        int codUnit = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_UNIT", "0"));
        int codUser = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_USER", "0"));
        // Same cleanup as fcmax, plus upper-casing, so "ab.12" becomes "AB12".
        String idhr_text = idhr.getText().toString().replace(".", "").toUpperCase();
        idhr_text = (!TextUtils.isEmpty(idhr_text) ? idhr_text : "0");
        idhr.setText(idhr_text);
        presenter.changeIdhr(codUnit, codUser, idhr_text);
    }

    private void changedApelido() {
        int codUnit = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_UNIT", "0"));
        int codUser = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_USER", "0"));
        // A non-empty apelido is upper-cased, written back to the field and saved. An empty one
        // makes the presenter delete the stored apelido instead of saving an empty string.
        String apelido_text = apelido.getText().toString().toUpperCase();
        if (!TextUtils.isEmpty(apelido_text) && !apelido_text.equals("")) {
            apelido.setText(apelido_text);
            presenter.changeApelido(codUnit, codUser, apelido_text);
        } else {
            presenter.deleteApelido(codUnit, codUser);
        }
    }

    /**
     * Builds a dialog from custom_dialog with remove, camera, album and cancel buttons. Each
     * button dismisses the dialog after it acts.
     */
    private void selectedImage() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custom_dialog, null);
        alertDialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        // The transparent window background leaves only the custom layout visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogView.findViewById(R.id.btn_remove_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //remove photo
                String jsonImage = presenter.createJsonString("null");
                saveAvatar(jsonImage, true);
                getInformationCiaBeat();
                alertDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.btn_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The camera path needs both storage read and camera permission, and storage is
                // checked first.
                if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        takePhotoFromCamera();
                    } else {
                        // The toast shows only when the system reports that a rationale should be
                        // shown. The request is made either way.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            Toast.makeText(getApplicationContext(), "Permissão Negada", Toast.LENGTH_SHORT).show();
                        }
                        // Using PICK_CAMERA_IMAGE here means a grant in onRequestPermissionsResult
                        // starts the capture directly.
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, PICK_CAMERA_IMAGE);
                    }
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(getApplicationContext(), "Permissão Negada", Toast.LENGTH_SHORT).show();
                    }
                    // Storage is requested here with code 0, which onRequestPermissionsResult
                    // passes to super. After a grant the user taps the camera button again.
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                }
                alertDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.btn_photo_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    choosePhotoFromGallery();
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(getApplicationContext(), "Permissão Negada", Toast.LENGTH_SHORT).show();
                    }
                    // Code PICK_GALLERY_IMAGE makes a grant open the gallery at once.
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PICK_GALLERY_IMAGE);
                }
                alertDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private void choosePhotoFromGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK);
        pickPhoto.setType("image/*");
        startActivityForResult(pickPhoto, PICK_GALLERY_IMAGE);
    }

    private void takePhotoFromCamera() {
        // The capture target gets a fresh timestamped name in IMAGE_DIRECTORY, and destFile and
        // imageCaptureUri both point at it.
        final String fileName = "img_" + dateFormatter.format(new Date()) + ".png";
        destFile = new File(file, fileName);
        imageCaptureUri = Uri.fromFile(destFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Nothing happens when no app can handle image capture.
            if(takePictureIntent.resolveActivity(getPackageManager()) != null){
                // A VM policy built with no settings replaces the current one, so StrictMode does
                // not flag passing this file URI to the camera app.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // EXTRA_OUTPUT makes the camera app write the full image into the file instead of
                // returning a thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageCaptureUri);
                startActivityForResult(takePictureIntent, PICK_CAMERA_IMAGE);
            }
    }

    /**
     * Decodes in two passes. The first reads only the dimensions, and the second decodes with a
     * power-of-two sample size so the longer side is at most 320 pixels. The result is written as
     * a new PNG, and destFile is repointed to that file. Returns null when the second decode
     * yields nothing.
     */
    private Bitmap decodeFile(File file) {
        Bitmap m = null;
        final int width = 320;
        final int height = 320;
        int scale = 1;

        BitmapFactory.Options o = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        o.inJustDecodeBounds = true;

        try {
            FileInputStream fis = new FileInputStream(file);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (o.outHeight > height || o.outWidth > width) {
            // scale is 2 raised to ceil(log2(longer side / 320)). A 1280x960 image gives 320/1280
            // = 0.25, a log ratio of exactly 2 and a scale of 4, so it decodes to 320x240. A
            // longer side of 1000 gives 1.64, which rounds up to 2, so scale 4 again and 250
            // pixels.
            scale = (int) Math.pow(2, (int) Math.ceil(Math.log(width / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
        }

        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        try {
            FileInputStream fis = new FileInputStream(file);
            m = BitmapFactory.decodeStream(fis, null, o2);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If the second decode fails, m is null, and nothing is written.
        if (m == null) {
            return null;
        }
        Log.d(TAG, "Width :" + m.getWidth() + " Height :" + m.getHeight());

        final String fileName = "img_" + dateFormatter.format(new Date()) + ".png";
        // destFile is repointed here, so a caller needing the source file must keep its own
        // reference.
        destFile = new File(this.file, fileName);

        try {

            FileOutputStream out = new FileOutputStream(destFile);
            // PNG is lossless, so the quality value of 100 has no effect.
            m.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {

            e.printStackTrace();
        }

        return m;
    }

    /**
     * Copies the content behind a URI into a new temp file in the cache dir and returns that
     * file's path, so providers that expose no file path still work. Returns null for a null URI
     * or when an IOException occurs.
     */
    public String getPathFromGooglePhotosUri(Uri uriPhoto) {
        if (uriPhoto == null)
            return null;
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            ParcelFileDescriptor pfd = getContentResolver()
                    .openFileDescriptor(uriPhoto, "r");
            FileDescriptor fd = pfd.getFileDescriptor();
            input = new FileInputStream(fd);

            String tempFilename = getTempFilename(this);
            output = new FileOutputStream(tempFilename);

            int read;
            // Streams in 4096-byte chunks until read returns -1 at the end of the content.
            byte[] bytes = new byte[4096];
            while ((read = input.read(bytes)) != -1) {
                output.write(bytes, 0, read);
            }
            return tempFilename;
        } catch (IOException ignored) {
        } finally {
            // Both streams are closed whether the copy succeeded or not.
            closeSilently(input);
            closeSilently(output);
        }
        return null;
    }

    /**
     * Ignores every Throwable raised by close, and a null argument does nothing.
     */
    public static void closeSilently(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (Throwable t) {
            // do nothing
        }
    }

    private static String getTempFilename(Context context) throws IOException {
        File outputDir = context.getCacheDir();
        // The suffix "tmp" has no dot, so names end in "tmp" directly after the unique part that
        // createTempFile picks within the cache dir.
        File outputFile = File.createTempFile("image", "tmp", outputDir);
        return outputFile.getAbsolutePath();
    }

    private void copyFile(File sourceFile, File destFile) throws IOException {
        // A missing source returns quietly without creating the destination.
        if (!sourceFile.exists()) {
            return;
        }

        FileChannel source = null;
        FileChannel destination = null;
        source = new FileInputStream(sourceFile).getChannel();
        destination = new FileOutputStream(destFile).getChannel();
        if (destination != null && source != null) {
            // Copies the whole source in one transferFrom call, from position 0 up to its current
            // size.
            destination.transferFrom(source, 0, source.size());
        }
        if (source != null) {
            source.close();
        }
        if (destination != null) {
            destination.close();
        }

    }

    /**
     * Wraps the given JSON text as an application/json UTF-8 body. It sends the body to
     * presenter.eraseAvatar when erase is true and to saveAvatar otherwise, with the codes from
     * prefs. erase is unboxed, so it must not be null.
     */
    private void saveAvatar(String jsonImage, Boolean erase) {
        int codUnit = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_UNIT", "0"));
        int codUser = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_USER", "0"));
        String json = jsonImage;
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);

        if (!erase)
            presenter.saveAvatar(codUnit, codUser, body);
        else
            presenter.eraseAvatar(codUnit, codUser, body);
    }

    private int getFrontCameraId() {
        try {
            CameraManager manager = (CameraManager) getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
            String[] ids = manager.getCameraIdList();
            for (int i = 0; i < ids.length; i++) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(ids[i]);
                if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                    return Integer.parseInt(ids[i]);
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        UserInformationUtils UIUtils = new UserInformationUtils(this);
        Uri uri = null;

        // -1 is Activity.RESULT_OK, so a cancelled or failed pick does nothing.
        if (resultCode == -1) {

            switch (requestCode) {
                case PICK_GALLERY_IMAGE:
                    // For a gallery pick, the content is copied first to a cache temp file, then
                    // into IMAGE_DIRECTORY under a timestamped name held in destFile.
                    uri = data.getData();

                    String uriGoogleR = getPathFromGooglePhotosUri(uri);
                    final String photoName = "img_" + dateFormatter.format(new Date()) + ".png";
                    // The copy above returns null when the content cannot be read.
                    if (uriGoogleR == null) {
                        showError(null);
                        return;
                    }
                    File photo = new File(uriGoogleR);

                    destFile = new File(file, photoName);

                    try {
                        copyFile(photo, destFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed copy clears uri, so the preview is set to no image. Decoding
                        // still runs on destFile.
                        uri = null;
                    }
                    break;

                case PICK_CAMERA_IMAGE:
                    // For a capture, the camera app has already written the image to
                    // imageCaptureUri, which is the destFile set in takePhotoFromCamera.
                    uri = imageCaptureUri;
                    showLoading();

                    // On devices whose manufacturer string is exactly "samsung", the capture is
                    // rotated 90 degrees and written back over the same URI before decoding. Other
                    // devices use the file unchanged.
                    if (Build.MANUFACTURER.equals("samsung")) {
                        try {
                            Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), imageCaptureUri);
                            Matrix matrix = new Matrix();
                            matrix.postRotate(90);

                            Bitmap rotateBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                            OutputStream fOutputStream = getApplication().getContentResolver().openOutputStream(uri);

                            rotateBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);
                            hideLoading();
                        } catch (IOException e) {
                            hideLoading();
                            e.printStackTrace();
                        }
                    }
                    break;
            }

            // The preview shows the full image, while the upload uses the downscaled bitmap.
            avatar.setImageURI(uri);
            Bitmap bitmap = decodeFile(destFile);
            // A null bitmap means the file could not be decoded, so loading is hidden and the
            // generic error is shown.
            if (bitmap == null) {
                hideLoading();
                showError(null);
                return;
            }
            String jsonImage = UIUtils.convertImageToJsonBase64(bitmap);

            // The Base64 text gets a data URI prefix and is wrapped by createJsonString, then sent
            // as a save rather than an erase.
            String image = "data:image/jpeg;base64,"+jsonImage;
            image = presenter.createJsonString(image);
            saveAvatar(image, false);


            // At this point destFile names the rescaled PNG written by decodeFile. The result of
            // delete is only logged.
            boolean d1 = new File(String.valueOf(destFile)).delete();
            Log.i(TAG, d1+" (d1) -> "+destFile);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as on a cancelled request, counts as denied. Any code other than
        // the two image codes, including 0, goes to super.
        if (requestCode == PICK_CAMERA_IMAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhotoFromCamera();
            } else {
                Toast.makeText(getApplicationContext(), "Permissão Negada.", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_GALLERY_IMAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhotoFromGallery();
            } else {
                Toast.makeText(getApplicationContext(), "Permissão Negada.", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showError(String msg) {
        // A null or empty message falls back to the generic error string.
        if (TextUtils.isEmpty(msg)) {
            Snackbar.make(clCiaBeat, getString(R.string.msg_error_generic), Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(clCiaBeat, msg, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showSucess(ConfiguracoesAppRowLogin user) {
        Snackbar.make(clCiaBeat, "Salvo com sucesso", Snackbar.LENGTH_LONG).show();
        String jsonUser = SessionManager.getFromPrefs(this, "JSON_USER", "");
        if (!TextUtils.isEmpty(jsonUser)) {
            showLoading();
            Gson gson = new Gson();
            Login login = gson.fromJson(jsonUser, Login.class);
            ConfiguracoesAppRowLogin item = login.getResponse().getMessage().getDataPackLogin().getConfiguracoesApp().getConfiguracoesAppRow();

            item.setIdHr(user.getIdHr());
            item.setFcMax(user.getFcMax());
            item.setApelido(user.getApelido());

            login.getResponse().getMessage().getDataPackLogin().getConfiguracoesApp().setConfiguracoesAppRow(item);

            // The save has to come before the reload, because getInformationCiaBeat reads prefs
            // and not this object.
            SessionManager.saveToPrefs(this, "JSON_USER", gson.toJson(login));
            getInformationCiaBeat();
        }
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showWihoutNetwork() {
        Snackbar.make(clCiaBeat, R.string.msg_error_internet, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void invalidLogin() {
        // Called when the presenter reports that the login is no longer valid.
        Navigation.redirectLogin(this);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading keep exactly one of the progress bar and the form visible.
        registerProgress.setVisibility(View.VISIBLE);
        windowlRegisterForm.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        registerProgress.setVisibility(View.GONE);
        windowlRegisterForm.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's resume and pause run together with the activity's own lifecycle.
        presenter.resume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
