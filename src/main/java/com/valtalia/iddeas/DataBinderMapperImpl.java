/*
 * Resolves this app's generated binding classes from layout resource ids and view tags.
 * getDataBinder turns a resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view's tag names the same layout with a "_0" suffix, and builds the
 * matching binding; unknown ids give null. getLayoutId runs the other way from tag to resource id,
 * and convertBrIdToString turns BR numbers back into variable names. The lookup tables are static,
 * filled once in static initialisers and only read afterwards.
 */
package com.valtalia.iddeas;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtalia.iddeas.databinding.ActivityProfesorBindingImpl;
import com.valtalia.iddeas.databinding.ActivityProgramCategoryItemViewBindingImpl;
import com.valtalia.iddeas.databinding.ActivitySalonPdfactivityBindingImpl;
import com.valtalia.iddeas.databinding.AsistenteItemBindingImpl;
import com.valtalia.iddeas.databinding.CardviewActividadesBindingImpl;
import com.valtalia.iddeas.databinding.CardviewSponsorItemBindingImpl;
import com.valtalia.iddeas.databinding.FragmentAsistentesBindingImpl;
import com.valtalia.iddeas.databinding.FragmentCongresoProgramaActividadesBindingImpl;
import com.valtalia.iddeas.databinding.FragmentCongresoSponsorsBindingImpl;
import com.valtalia.iddeas.databinding.FragmentCongresoTrabajosTesisBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYPROFESOR = 1;

  private static final int LAYOUT_ACTIVITYPROGRAMCATEGORYITEMVIEW = 2;

  private static final int LAYOUT_ACTIVITYSALONPDFACTIVITY = 3;

  private static final int LAYOUT_ASISTENTEITEM = 4;

  private static final int LAYOUT_CARDVIEWACTIVIDADES = 5;

  private static final int LAYOUT_CARDVIEWSPONSORITEM = 6;

  private static final int LAYOUT_FRAGMENTASISTENTES = 7;

  private static final int LAYOUT_FRAGMENTCONGRESOPROGRAMAACTIVIDADES = 8;

  private static final int LAYOUT_FRAGMENTCONGRESOSPONSORS = 9;

  private static final int LAYOUT_FRAGMENTCONGRESOTRABAJOSTESIS = 10;

  /**
   * Keyed by layout resource id, valued by the local constants above; sized for the ten layouts
   * put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profesor, LAYOUT_ACTIVITYPROFESOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_program_category_item_view, LAYOUT_ACTIVITYPROGRAMCATEGORYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salon_pdfactivity, LAYOUT_ACTIVITYSALONPDFACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asistente_item, LAYOUT_ASISTENTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_actividades, LAYOUT_CARDVIEWACTIVIDADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_sponsor_item, LAYOUT_CARDVIEWSPONSORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asistentes, LAYOUT_FRAGMENTASISTENTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congreso_programa_actividades, LAYOUT_FRAGMENTCONGRESOPROGRAMAACTIVIDADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congreso_sponsors, LAYOUT_FRAGMENTCONGRESOSPONSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congreso_trabajos_tesis, LAYOUT_FRAGMENTCONGRESOTRABAJOSTESIS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.asistente_item maps to 4, the tag must then equal
    // "layout/asistente_item_0", and an AsistenteItemBindingImpl is returned; any id not in the
    // table maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled, so views of other layouts are
      // never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts a single exact tag; a tagged view whose tag names a different layout or
      // variant gets an IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROFESOR: {
          if("layout/activity_profesor_0".equals(tag)) {
            return new ActivityProfesorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profesor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRAMCATEGORYITEMVIEW: {
          if("layout/activity_program_category_item_view_0".equals(tag)) {
            return new ActivityProgramCategoryItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_program_category_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALONPDFACTIVITY: {
          if("layout/activity_salon_pdfactivity_0".equals(tag)) {
            return new ActivitySalonPdfactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salon_pdfactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ASISTENTEITEM: {
          if("layout/asistente_item_0".equals(tag)) {
            return new AsistenteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for asistente_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWACTIVIDADES: {
          if("layout/cardview_actividades_0".equals(tag)) {
            return new CardviewActividadesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_actividades is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWSPONSORITEM: {
          if("layout/cardview_sponsor_item_0".equals(tag)) {
            return new CardviewSponsorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_sponsor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASISTENTES: {
          if("layout/fragment_asistentes_0".equals(tag)) {
            return new FragmentAsistentesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asistentes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRESOPROGRAMAACTIVIDADES: {
          if("layout/fragment_congreso_programa_actividades_0".equals(tag)) {
            return new FragmentCongresoProgramaActividadesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congreso_programa_actividades is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRESOSPONSORS: {
          if("layout/fragment_congreso_sponsors_0".equals(tag)) {
            return new FragmentCongresoSponsorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congreso_sponsors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRESOTRABAJOSTESIS: {
          if("layout/fragment_congreso_trabajos_tesis_0".equals(tag)) {
            return new FragmentCongresoTrabajosTesisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congreso_trabajos_tesis is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP, signalling that this mapper has
    // no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which keeps views[0] below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a handled layout only the first view's tag is checked for presence; after that check
    // every path returns null, matched layouts included.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value used for "not found".
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_asistentes_0" returns R.layout.fragment_asistentes; the tag must
    // match exactly, suffix included.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 8, so callers get null for unknown BR
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the library's base-adapters mapper as the single dependency, so lookups this class
    // cannot answer can be handed to it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the BR constants: each key here equals the BR field of the same name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actividadesViewModel");
      sKeys.put(2, "activityItem");
      sKeys.put(3, "asistente");
      sKeys.put(4, "asistentesViewModel");
      sKeys.put(5, "profesor");
      sKeys.put(6, "programcat");
      sKeys.put(7, "sponsor");
      sKeys.put(8, "sponsorViewModel");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP's key side: it maps each accepted tag string to its
   * layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_profesor_0", R.layout.activity_profesor);
      sKeys.put("layout/activity_program_category_item_view_0", R.layout.activity_program_category_item_view);
      sKeys.put("layout/activity_salon_pdfactivity_0", R.layout.activity_salon_pdfactivity);
      sKeys.put("layout/asistente_item_0", R.layout.asistente_item);
      sKeys.put("layout/cardview_actividades_0", R.layout.cardview_actividades);
      sKeys.put("layout/cardview_sponsor_item_0", R.layout.cardview_sponsor_item);
      sKeys.put("layout/fragment_asistentes_0", R.layout.fragment_asistentes);
      sKeys.put("layout/fragment_congreso_programa_actividades_0", R.layout.fragment_congreso_programa_actividades);
      sKeys.put("layout/fragment_congreso_sponsors_0", R.layout.fragment_congreso_sponsors);
      sKeys.put("layout/fragment_congreso_trabajos_tesis_0", R.layout.fragment_congreso_trabajos_tesis);
    }
  }
}
