/*
 * Maps a tool page title to a layout id by exact string match, returning null for a null title or
 * any title not listed; the fourteen cases include all nine titles DriveToolFragment sends.
 */
package app.drive.tool.lookup;

import com.cyretra.hzlc.driving.R;

import org.jetbrains.annotations.Nullable;

public final class ToolIdMapper {
   @Nullable
   public final Integer findIdByTitle(@Nullable String title) {
      if (title != null) {
         int id;
         // A String switch compares with equals, so matching is exact to the character; for
         // example a title with a trailing space falls to default and yields null.
         switch (title) {
         case "如何查成绩":
            id = R.id.driver_ll_rhccj;
            break;
         case "事故处理":
            id = R.id.driver_ll_sgcl;
            break;
         case "作弊处罚":
            id = R.id.driver_ll_zbcf;
            break;
         case "如何约考":
            id = R.id.driver_ll_rhyk;
            break;
         case "学车流程":
            id = R.id.driver_ll_xclc;
            break;
         case "报名流程":
            id = R.id.driver_ll_bmlc;
            break;
         case "报名须知":
            id = R.id.driver_ll_bmxz;
            break;
         case "补考准备":
            id = R.id.driver_ll_bkzb;
            break;
         case "费用说明":
            id = R.id.driver_ll_fysm;
            break;
         case "领证流程":
            id = R.id.driver_ll_lzlc;
            break;
         case "领证须知":
            id = R.id.driver_ll_lzxz;
            break;
         case "驾照挂失":
            id = R.id.driver_ll_jzgs;
            break;
         case "驾照换领":
            id = R.id.driver_ll_jzhl;
            break;
         case "驾考体检":
            id = R.id.driver_ll_jktj;
            break;
         default:
            return null;
         }
         // Boxed to Integer on return, so callers must handle null rather than a sentinel id.
         return id;
      }

      return null;
   }
}
