/*
 * Maps rows of one SQLite table to objects of a model class and back, using reflection on fields
 * named by a TableModel built from that class. Reads copy each cursor column, by position, into
 * the field of the matching ColumnModel and convert the value by column type. save picks insert or
 * update from the primary key value. Failures from reflection or the database come back as
 * DatabaseException carrying the original message.
 */
package com.zenvavio.lib.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zenvavio.lib.dao.model.ColumnModel;
import com.zenvavio.lib.dao.model.TableModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class GenericDao<T> {
	private static final String TAG = "GENERIC_DAO";

	protected SQLiteDatabase db;
	protected Class<T> modelClass;
	protected TableModel tableModel;

	
	/**
	 * Leaves db and tableModel null; the query and write methods dereference both, so they need
	 * the two-argument constructor.
	 */
	public GenericDao(Class<T> modelClass) {
		this.modelClass = modelClass;
	}
	
	public GenericDao(SQLiteDatabase db, Class<T> modelClass) {
		this.db = db;
		this.modelClass = modelClass;	
		this.tableModel = TableModel.createFromModelClass(modelClass);
	}
	
	public List<T> list() throws DatabaseException{
		return find(true,null, null, null, null, null, null);
	}
	
	/**
	 * Arguments pass straight to SQLiteDatabase.query, and a null argument leaves that clause out.
	 * An empty result gives an empty list, never null.
	 */
	public List<T> find(boolean distinct, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) throws DatabaseException{
		List<T> results = new ArrayList<T>();
		
		String table = this.tableModel.getName();
		String[] columns = this.tableModel.getColumnsAsArray();
		try {
			Cursor cursor = db.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
			
			// Cursor column i is taken as the i-th entry of getColumns, so getColumnsAsArray and
			// getColumns must list the columns in the same order.
			while(cursor.moveToNext()){
				T modelObj = modelClass.newInstance();
				int i = 0;
				for(ColumnModel columnModel : tableModel.getColumns()){
					// getDeclaredField sees only fields declared on the model class itself, not
					// inherited ones.
					Field field = modelClass.getDeclaredField(columnModel.getFieldName());
					field.setAccessible(true);
					Object value = null;
					switch(columnModel.getType()){
						case BOOLEAN:
							// Booleans are stored as integers, and any nonzero value reads as
							// true.
							value = (cursor.getInt(i)!=0);
							break;
						case INTEGER:
							value = cursor.getInt(i);
							break;
						case LONG:
							value = cursor.getLong(i);
							break;
						case FLOAT:
							value = cursor.getFloat(i);
							break;
						case DOUBLE:
							value = cursor.getDouble(i);
							break;
						case TEXT:
							value = cursor.getString(i);
							break;
					}
					field.set(modelObj, value);
					i++;
				}
				
				results.add(modelObj);
			}
			cursor.close();		
		} catch (Exception e) {
			Log.d(TAG, "dao:"+e.getMessage());
			throw new DatabaseException(e.getMessage());
		}
		
		return results;
	}
	
	public void save(T modelObj) throws DatabaseException{
		try {
			ContentValues contentValues = new ContentValues();
			Field idField = modelClass.getDeclaredField(tableModel.getPrimaryKeyColumn().getFieldName());
			idField.setAccessible(true);
			boolean update = false;
			// getLong reads the key field widened to long, so the field must be a primitive
			// integer type such as int or long.
			long idVal = idField.getLong(modelObj);
			// A positive id means an existing row: id 7 updates the row whose key is 7, while an
			// id of 0 or below inserts a new row.
			if(idVal>0)update=true;
			
			for(ColumnModel columnModel : tableModel.getColumns()){
				Field field = modelClass.getDeclaredField(columnModel.getFieldName());
				field.setAccessible(true);
				Object val = field.get(modelObj);
				switch(columnModel.getType()){
					case BOOLEAN:
						// Each cast must match the field's boxed type; a mismatch throws
						// ClassCastException, which these catch clauses do not wrap.
						contentValues.put(columnModel.getName(), (Boolean)val);
						break;
					case INTEGER:
						// On insert the key is put as null so the database can assign it; on
						// update the current value is written back.
						if(columnModel.isPrimaryKey() && !update) val = null;
						contentValues.put(columnModel.getName(), (Integer)val);
						break;
					case LONG:
						if(columnModel.isPrimaryKey() && !update) val = null;
						contentValues.put(columnModel.getName(), (Long)val);
						break;
					case FLOAT:
						contentValues.put(columnModel.getName(), (Float)val);
						break;
					case DOUBLE:
						contentValues.put(columnModel.getName(), (Double)val);
						break;
					case TEXT:
						contentValues.put(columnModel.getName(), (String)val);
						break;
				}		
				
			}
			
			if(update){
				Log.d(TAG, contentValues.toString());
				db.update(tableModel.getName(), contentValues, tableModel.getPrimaryKeyColumn().getName()+"=?", 
						new String[]{String.valueOf(idVal)});
			}else{
				db.insert(tableModel.getName(), null, contentValues);
			}
		} catch (NoSuchFieldException e) {
			Log.e(TAG, e.toString());
			throw new DatabaseException(e.getMessage());
		} catch (IllegalArgumentException | IllegalAccessException e) {
			throw new DatabaseException(e.getMessage());
		}
	}
	
	/**
	 * Looks up one row by primary key and returns null when none matches; columns map into fields
	 * the same way as in find.
	 */
	public T get(long id) throws DatabaseException{
		T model  = null;
		try {			
			Cursor cursor = db.query(true,
					tableModel.getName(),									//table
					tableModel.getColumnsAsArray(),							//columns
					tableModel.getPrimaryKeyColumn().getName()+"=?",		//selection
					new String[]{String.valueOf(id)}, 						//selectionArgs
					null, 													//groupby
					null,													//having
					null,													//orderby
					null													//limit
			);
			if(cursor.moveToNext()){
				model = modelClass.newInstance();
				int i = 0;
				for(ColumnModel columnModel : tableModel.getColumns()){
					Field field = modelClass.getDeclaredField(columnModel.getFieldName());
					field.setAccessible(true);
					Object value = null;
					switch(columnModel.getType()){
						case BOOLEAN:
							value = (cursor.getInt(i)!=0);
							break;
						case INTEGER:
							value = cursor.getInt(i);
							break;
						case LONG:
							value = cursor.getLong(i);
							break;
						case FLOAT:
							value = cursor.getFloat(i);
							break;
						case DOUBLE:
							value = cursor.getDouble(i);
							break;
						case TEXT:
							value = cursor.getString(i);
							break;
					}
					field.set(model, value);
					i++;		
				}
			}
			cursor.close();
			return model;
		} catch (Exception e) {
			throw new DatabaseException(e.getMessage());
		}
	}

	public void delete(T obj) throws DatabaseException {
		try {
			// The key is read from a field literally named id and cast to Long, so the model needs
			// a long id field with that name.
			Field idField = modelClass.getDeclaredField("id");
			idField.setAccessible(true);
			long idVal = ((Long)idField.get(obj)).longValue();

			db.delete(tableModel.getName(),tableModel.getPrimaryKeyColumn().getName()+" = ?",
					new String[]{String.valueOf(idVal)});
		} catch (Exception e) {
			Log.e(TAG, "ERROR DELETE "+e.getMessage());
			throw new DatabaseException(e.getMessage());
		}
	}

	/**
	 * Deletes every row. A failure is only logged, so callers get no DatabaseException from here.
	 */
	public void deleteAll() throws DatabaseException{
		try {
			db.delete(tableModel.getName(), null, null);
		}catch(Exception e){
			Log.e(TAG,"ERROR DELETE ALL"+e.getMessage());
		}
	}
}
