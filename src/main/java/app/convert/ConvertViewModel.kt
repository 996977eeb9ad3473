/*
 * Converts a typed value between two units of an indexed page through Converter, formats the
 * BigDecimal result and publishes it to observers of getResult. Page and unit lists come from
 * UnitData.INSTANCE by page index. parseValue splits input into integer and fraction digits, which
 * isWithinLimit then checks by length.
 */
package app.convert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.EventViewModel
import com.cyretra.hzlc.driving.feature.convert.bean.UnitBean
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.ArrayList

class ConvertViewModel :EventViewModel(){
    private val converter:Converter = Converter();
    private val numberFormat: NumberFormat = NumberFormat.getInstance();
    private val result= MutableLiveData<String>();
    private val resultData: LiveData<String> = result;
    /**
     * Picks the display form by digit counts of the plain string. For example, 123456789.5 has
     * nine integer digits, so it becomes Double text "1.234567895E8". 1234.5 goes through
     * NumberFormat with the default locale's grouping and up to ten fraction digits.
     */
    private fun formatResult(decimalResult:BigDecimal):String{
        var resultStr:String = decimalResult.toString();
        resultStr = resultStr.replace(",","");
        var integerPart:String
        var decimalPart:String="";
        if(resultStr.indexOf(".")>0){
            integerPart = resultStr.substring(0,resultStr.indexOf("."));
            decimalPart = resultStr.substring(resultStr.indexOf(".")+1);
            resultStr = integerPart;
        }
        if(resultStr.length>8||decimalPart.length>10){
            return decimalResult.toDouble().toString();
        }else{
            numberFormat.setMaximumFractionDigits(10);
            return numberFormat.format(decimalResult);
        }

    }
    /**
     * Both parts must be non-null where read, or !! throws. With a dot, input fails only when the
     * integer part has at most ten digits and the fraction has more than nine. Without a dot, more
     * than nine integer digits fails.
     */
    public fun isWithinLimit(raw:String,integerPart:String?,decimalPart:String?):Boolean{
        if(raw.indexOf(".")>0){
            if(integerPart!!.length<=10){//左边
                if(decimalPart!!.length>9){//右边
                    return false;
                }
            }
        }else if(integerPart!!.length>9){
            return  false;
        }
        return true;
    }
    fun getUnitPage(pageIndex:Int):UnitPage?{
        return UnitData.INSTANCE.getConvertCategory(pageIndex);
    }
    /**
     * "1,234.56" gives "1234.56", "1234", "56". A dot at index 0 is not split.
     */
    fun parseValue(value: String):UnitInput{
        var value  = value.replace(",","");
        var integerPart:String ="";
        var decimalPart:String="";
        if(value.indexOf(".")>0){
            integerPart= value.substring(0,value.indexOf("."));
            decimalPart = value.substring(value.indexOf(".")+1);
        }else{
            integerPart = value;
        }
        return UnitInput(value,integerPart,decimalPart)
    }

    public fun getResult():LiveData<String>{
        return resultData;
    }
    fun getUnits(pageIndex:Int):ArrayList<UnitBean>?{
        return UnitData.INSTANCE.getUnits(pageIndex);
    }

    /**
     * A null result leaves the published value unchanged. setValue must run on the main thread.
     */
    fun convert(pageIndex: Int,fromName: String, toName: String, value: String) {
       var resultInput:BigDecimal? = converter.convert(pageIndex,fromName,toName,value);
        if(resultInput==null){
            return;
        }else{
            result.setValue(formatResult(resultInput));
        }
    }
}
